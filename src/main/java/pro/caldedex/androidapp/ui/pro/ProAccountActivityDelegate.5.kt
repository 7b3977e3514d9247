/*
 * Renders the manage group of a pro comparison screen: a grey caption, a 10dp gap, then thirteen
 * comparison rows stacked in a column clipped to rounded corners. Four rows can expand to show
 * extra text. CompareManage owns one remembered boolean per expandable row, passes it to that row
 * as expanded, and flips it from the row's arrow callback, so the rows only read the flag they are
 * given. The other nine rows pass no expansion state.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R

// The "manage" section of the basic/pro feature comparison: a header followed
// by a rounded column of comparison rows, some of which can be expanded.

@Composable
fun CompareManage() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The context is read here so the caption colour can be turned from a colour resource into
        // a Compose Color.
        val context = LocalContext.current
        // Only the caption gets the 16dp start padding; the row group below is given no padding
        // here, so it spans the full width.
        Text(
            text = stringResource(R.string.manage),
            modifier = Modifier.padding(start = 16.dp),
            color = Color(context.getColor(R.color.base_A9AAAB)),
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(10.dp))

        // These flags use remember, so they survive recomposition but fall back to false when this
        // composable leaves the composition or the activity is recreated. All four start false, so
        // every expandable row first appears collapsed.
        var storeSizeVisible by remember {
            mutableStateOf(false)
        }

        var nestTagVisible by remember {
            mutableStateOf(false)
        }

        var nestCollectionVisible by remember {
            mutableStateOf(false)
        }

        var exportVisible by remember {
            mutableStateOf(false)
        }

        // Clipping to a 12dp rounded shape trims whatever the rows draw at the group's outer
        // corners, so they read as one rounded block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The highlighted values alternate down the list, starting with true on this row and
            // ending with true on the last. Inserting or removing a row means flipping every later
            // row's value to keep that pattern. A tap on this row's arrow sets storeSizeVisible
            // from false to true, recomposes, and the row then receives expanded = true.
            CompareItem(
                title = stringResource(R.string.pro_storage),
                basic = { },
                pro = { },
                checked = true,
                highlighted = true,
                moreText = stringResource(R.string.pro_storage_more),
                expanded = storeSizeVisible,
                onArrowClick = { storeSizeVisible = !storeSizeVisible },
            )

            // This row passes no moreText or expansion state and leaves checked to CompareItem's
            // default, as the last two rows also do.
            CompareItem(
                title = stringResource(R.string.pro_search),
                basic = { },
                pro = { },
                highlighted = false,
            )

            // Each expandable row has its own flag, so opening this one leaves the other three
            // rows as they are.
            CompareItem(
                title = stringResource(R.string.pro_nest_collection),
                basic = { },
                pro = { },
                checked = true,
                highlighted = true,
                moreText = stringResource(R.string.pro_nest_collection_more),
                expanded = nestCollectionVisible,
                onArrowClick = { nestCollectionVisible = !nestCollectionVisible },
            )

            CompareItem(
                title = stringResource(R.string.pro_nest_tag),
                basic = { },
                pro = { },
                checked = true,
                highlighted = false,
                moreText = stringResource(R.string.pro_nest_tag_more),
                expanded = nestTagVisible,
                onArrowClick = { nestTagVisible = !nestTagVisible },
            )

            // Only this row uses CompareItemLongBasic instead of CompareItem, and it takes no
            // expansion parameters.
            CompareItemLongBasic(
                title = stringResource(R.string.pro_ai),
                basic = { },
                pro = { },
                checked = false,
                highlighted = true,
            )

            CompareItem(
                title = stringResource(R.string.pro_collection_tag),
                basic = { },
                pro = { },
                checked = false,
                highlighted = false,
            )

            CompareItem(
                title = stringResource(R.string.pro_custom_icon),
                basic = { },
                pro = { },
                checked = false,
                highlighted = true,
            )

            CompareItem(
                title = stringResource(R.string.pro_tag_suggest),
                basic = { },
                pro = { },
                checked = false,
                highlighted = false,
            )

            CompareItem(
                title = stringResource(R.string.pro_usage),
                basic = { },
                pro = { },
                checked = false,
                highlighted = true,
            )

            // exportVisible is read and toggled only by this row.
            CompareItem(
                title = stringResource(R.string.pro_batch_export),
                basic = { },
                pro = { },
                checked = true,
                highlighted = false,
                moreText = stringResource(R.string.pro_batch_export_more),
                expanded = exportVisible,
                onArrowClick = { exportVisible = !exportVisible },
            )

            CompareItem(
                title = stringResource(R.string.pro_basic_export),
                basic = { },
                pro = { },
                checked = false,
                highlighted = true,
            )

            CompareItem(
                title = stringResource(R.string.pro_duplicate_detection),
                basic = { },
                pro = { },
                highlighted = false,
            )

            CompareItem(
                title = stringResource(R.string.pro_lock),
                basic = { },
                pro = { },
                highlighted = true,
            )
        }
    }
}
