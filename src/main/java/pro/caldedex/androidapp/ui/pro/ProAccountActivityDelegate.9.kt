package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

// Draws one comparison row: a text label with an optional "more" icon,
// followed by the basic and pro cells side by side.
@Composable
fun CompareItemLongBasic(
    text: String,
    basic: @Composable () -> Unit,
    pro: @Composable () -> Unit,
    hasMore: Boolean = false,
    odd: Boolean = false
) {
    // Odd and even rows get different backgrounds, so callers can alternate `odd` to stripe the
    // table. In light theme the odd colour is white at 0x99 alpha (60%), so whatever is behind the
    // row tints it; the other three colours are opaque.
    val bgColor =
        if (odd) {
            if (isSystemInDarkTheme()) {
                Color(0xFF2D2D2D)
            } else {
                Color(0x99FFFFFF)
            }
        } else {
            if (isSystemInDarkTheme()) {
                Color(0xFF262626)
            } else {
                Color.White
            }
        }

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(bgColor),
        contentAlignment = Alignment.TopStart,
    ) {
        // The end padding is 0, so the pro cell reaches the right edge. After the 16dp start
        // padding, the weights 1.5 : 1.5 : 1 split the width 3:3:2. For example, a 360dp row
        // leaves 344dp, giving 129dp, 129dp and 86dp.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 8.dp,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = text,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    color = Color(LocalContext.current.getColor(R.color.base_3B3C3C)),
                    textAlign = TextAlign.Center,
                )
                // The icon overrides this Row's Top alignment, so it is centred against the label
                // text.
                if (hasMore) {
                    Spacer(modifier = Modifier.width(5.2.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_pro_compare_more),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(13.5.dp)
                                .align(Alignment.CenterVertically),
                    )
                }
            }
            Box(
                modifier = Modifier.weight(1.5f),
                contentAlignment = Alignment.Center,
            ) { basic() }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) { pro() }
        }
    }
}
