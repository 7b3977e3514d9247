/*
 * Draws one row of a basic-versus-pro comparison table as a stateless composable. The caller
 * supplies the label, the two cell contents and the expanded flag, and receives clicks on the more
 * icon through onClickMore.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R

// One comparison row: the feature text, the basic and pro cells, and an optional
// "more" action that shows a description below the row.
@Composable
fun CompareItem(text: String,
                basic: @Composable () -> Unit,
                pro: @Composable () -> Unit,
                hasMore: Boolean = false,
                odd: Boolean = true,
                moreText: String = "",
                showMore: Boolean = false,
                onClickMore: () -> Unit = {}) {
    // Background comes from the odd flag and the system dark theme. Odd rows are 0xff2D2D2D in
    // dark mode or semi-transparent white 0x99ffffff in light mode; even rows are 0xff262626 or
    // opaque white. Alternating odd across rows stripes the table.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = if (odd) if (isSystemInDarkTheme()) Color(0xff2D2D2D) else Color(
                0x99ffffff
            ) else if (isSystemInDarkTheme()) Color(0xff262626)else Color(0xffffffff)),
        contentAlignment = Alignment.TopStart
    ) {
        Column (
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Child weights of 2, 1 and 1 give the label half the row width and each cell a
            // quarter. Only start padding is set, so the pro cell reaches the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // The weight(1f) lets a long label wrap inside its half of the row instead of
                    // pushing the more icon out of view.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = text,
                        color = Color(LocalContext.current.getColor(R.color.base_3B3C3C)),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Left
                    )
                    if (hasMore) {
                        Spacer(modifier = Modifier.width(5.2.dp))
                        // Tapping the icon only calls onClickMore. Nothing here changes showMore,
                        // so the caller must flip it to expand or collapse the description.
                        Image(
                            painter = painterResource(id = R.drawable.ic_pro_compare_more),
                            contentDescription = null,
                            modifier = Modifier
                                .size(13.5.dp)
                                .align(Alignment.CenterVertically)
                                .clickable(onClick = onClickMore)
                        )
                    }
                }
                // The basic and pro slots are each centered in their quarter of the row, so icons
                // or short texts line up under their column.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    basic()
                }

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    pro()
                }
            }
            // The description is composed only when hasMore is true. With hasMore false, showMore
            // and moreText have no effect.
            if (hasMore) {
                CompareDes(show = showMore, text = moreText)
            }
        }
    }
}
