/*
 * Draws a plan comparison table: a header row with a collection label and two column titles, then
 * a rounded block of five CompareItem rows, each passing a label and icon content for the basic
 * and pro columns. Text comes from string resources and colors from the current context, so it
 * must run inside a composition with LocalContext available. The only state is expand, held here
 * and read and written only by the data import row. Writing it recomposes CompareCollect, which
 * passes the new value back into that row.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R

/**
 * Takes no parameters, so the rows, their order and their icons are fixed here and can only be
 * changed by editing this function.
 */
@Composable
fun CompareCollect() {
    // remember keeps this flag across recompositions but not across a configuration change or
    // process restart, so the description starts hidden again then; false is the collapsed
    // default.
    val expand = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header splits the width left after the fixed spacer by weights 2:1:1, for example
        // 376dp wide minus 16dp leaves 360dp, giving 180dp to the label and 90dp to each title.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the collection label is indented by this spacer; the two titles start flush
            // after it.
            Spacer(modifier = Modifier.width(16.dp))
            // align(Alignment.Bottom) overrides the row's Top alignment for this child only, so
            // the smaller 12sp label sits at the row's bottom edge while the 16sp titles stay at
            // the top. getColor returns an ARGB int that Color(Int) wraps.
            Text(
                text = stringResource(id = R.string.pro_collection),
                textAlign = TextAlign.Left,
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                color = Color(
                    LocalContext.current.getColor(R.color.base_A9AAAB)
                ),
                modifier = Modifier
                    .weight(2f)
                    .align(Alignment.Bottom)
            )
            // The basic and pro titles share the same weight, size, weight and color. Their 10dp
            // bottom padding makes the row taller than the text, which is the space the
            // bottom-aligned label drops into.
            Text(
                text = stringResource(id = R.string.pro_basic),
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 10.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                color = Color(
                    LocalContext.current.getColor(R.color.base_6A6A6B)
                ),
                textAlign = TextAlign.Center,
            )
            // Keep this styled like the basic title so the two column headers match; only the
            // string differs.
            Text(
                text = stringResource(id = R.string.pro_pro),
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 10.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                color = Color(
                    LocalContext.current.getColor(R.color.base_6A6A6B)
                ),
                textAlign = TextAlign.Center,
            )
        }
        // This fixed gap separates the header from the table and sits outside the clipped block,
        // so it is not rounded.
        Spacer(modifier = Modifier.height(10.dp))
        // The clip applies to everything the rows draw inside this column. Only the top corners of
        // the first row and the bottom corners of the last row get the 12dp rounding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The odd flag alternates true, false, true, false, true down the list. Keep
            // that order when adding or removing rows.
            CompareItem(
                text = stringResource(R.string.pro_multi_platform_plug_in),
                basic = {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_pro_check),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null
                    )
                },
                pro = {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_pro_check),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null
                    )
                },
                odd = true,
            )
            // An empty basic lambda leaves that slot blank, so this row shows a check only in
            // the pro slot.
            CompareItem(
                text = stringResource(R.string.pro_web_clipping),
                basic = {},
                pro = {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_pro_check),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null
                    )
                },
                odd = false,
            )
            // This is the third row and has odd set to true; both columns show a check.
            CompareItem(
                text = stringResource(R.string.pro_wechat_collection),
                basic = {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_pro_check),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null
                    )
                },
                pro = {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_pro_check),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null
                    )
                },
                odd = true,
            )
            // This is the fourth row and has odd set to false, so the next and last row goes back
            // to true; like the web clipping row, only the pro column shows a check.
            CompareItem(
                text = stringResource(R.string.pro_mail_collection),
                basic = {},
                pro = {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_pro_check),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null
                    )
                },
                odd = false,
            )
            // This is the only row with a "more" icon, a description and a click handler. Its
            // showMore flag mirrors expand, and each click inverts it, so two clicks restore the
            // original state.
            CompareItem(
                text = stringResource(R.string.pro_data_import),
                basic = {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_pro_check),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null
                    )
                },
                pro = {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_pro_check),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null
                    )
                },
                hasMore = true,
                odd = true,
                moreText = stringResource(id = R.string.pro_data_import_more),
                showMore = expand.value,
                onClickMore = {
                    expand.value = expand.value.not()
                }
            )
        }
    }
}
