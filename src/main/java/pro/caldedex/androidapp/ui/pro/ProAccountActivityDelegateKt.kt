/*
 * Builds the Compose pieces of the Pro account screen: a logo-and-title header, a banner with a
 * caption over it, a feature panel whose decoration turns by a caller-supplied angle, and a list
 * of purchasable plans. None of these functions holds state. The rotation angle and the whole
 * price section come in as parameters, with ProScreenState supplying the product list, the region
 * flag and the purchase callbacks. Taps on a plan's buttons go straight back into ProScreenState,
 * so what a purchase actually does is decided there.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.theme.CaldedexTheme
import pro.caldedex.androidapp.constants.AppConstants
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background

/**
 * Stacks a caption over a full-width banner: the Column places the banner 20dp below the top with
 * 16dp below it, and the Text, declared later in the same Box, is drawn on top of it.
 */
@Composable
fun Image() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // The call passes a painter, so Kotlin resolves it to the foundation Image overload
            // and not to this no-argument function.
            Image(
                painter = painterResource(id = R.drawable.ic_pro_feat_bg3),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(14.dp)),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(height = 16.dp))
        }

        // Declared after the Column, so it paints over the banner. Its 40dp top padding against
        // the 20dp spacer puts the caption 20dp inside the banner's top edge, and fillMaxWidth
        // with TextAlign.Center centres it despite the Box's TopStart alignment.
        Text(
            text = stringResource(R.string.pro_all_devices),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
        )
    }
}

/**
 * Has no container of its own: the spacers, logo and title join the caller's layout, and the 40dp,
 * 13dp and 20dp gaps only stack vertically if that caller is a Column.
 */
@Composable
fun Header() {
    Spacer(modifier = Modifier.height(height = 40.dp))
    // With only a 34dp height set, ContentScale.Inside keeps the logo at its own size unless it is
    // taller than 34dp, in which case it is scaled down to fit. The 26dp start padding matches the
    // title below so both line up.
    Image(
        painter = painterResource(id = R.mipmap.icon_logo_rich),
        contentScale = ContentScale.Inside,
        modifier = Modifier
            .padding(start = 26.dp)
            .height(height = 34.dp),
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(height = 13.dp))
    Text(
        text = stringResource(R.string.pro_title),
        color = CaldedexTheme.colors.textPrimary,
        fontSize = 14.sp,
        modifier = Modifier.padding(start = 26.dp),
        fontWeight = FontWeight.W500
    )
    Spacer(modifier = Modifier.height(height = 20.dp))
}

/**
 * Feature section of the Pro account screen: a layered background image,
 * a decoration rotated by [rotate], and a column of feature items.
 */
@Composable
fun Feature(rotate: Float) {
    // 权益区域
    Box(
        modifier = Modifier
            .height(286.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp)
            .clip(shape = RoundedCornerShape(14.dp)),
    ) {
        // Fills the 286dp box and is cropped to it. In the box, padding comes before clip, so the
        // rounded 14dp corners sit 15dp in from each side, not at the screen edge.
        Image(
            painter = painterResource(R.drawable.ic_pro_feat_bg),
            contentDescription = null,
            modifier =
            Modifier
                .matchParentSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // Shifted 146dp right and 6dp up, then turned by rotate degrees around its own centre.
        // Because graphicsLayer follows offset, the turn happens at the shifted spot, and whatever
        // swings outside the box is cut off by the box's rounded clip.
        Image(
            painter = painterResource(R.drawable.ic_pro_feat_bg2),
            contentDescription = null,
            modifier =
            Modifier
                .align(Alignment.CenterEnd)
                .matchParentSize()
                .scale(1f)
                .offset(146.dp, (-6).dp)
                .graphicsLayer(rotationZ = rotate),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // Drawn last, so the items sit above both images. Eleven items, each given a drawable id
        // and a label, are separated by fixed 4dp spacers, so adding or removing an item also
        // means adding or removing its spacer.
        Column(
            modifier =
            Modifier
                .padding(start = 24.dp, top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProFeatItem(
                R.drawable.ic_pro_feat1,
                stringResource(id = R.string.pro_feat_storage),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat2,
                stringResource(id = R.string.pro_feat_search),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat3,
                stringResource(id = R.string.pro_feat_nest_collection),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat_nest_tag,
                stringResource(id = R.string.pro_feat_nest_tag),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat4,
                stringResource(id = R.string.pro_feat_mobile_lock),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat5,
                stringResource(id = R.string.pro_feat_batch_export),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat6,
                stringResource(id = R.string.pro_feat_web_snapshot),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat7,
                stringResource(id = R.string.pro_feat_video_to_text),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat8,
                stringResource(id = R.string.pro_feat_ocr),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat9,
                stringResource(id = R.string.pro_feat_temp_storage),
            )
            Spacer(modifier = Modifier.height(4.dp))
            ProFeatItem(
                R.drawable.ic_pro_feat10,
                stringResource(id = R.string.pro_feat_api_extension),
            )
        }
    }
}

/**
 * The plans with their prices. In China each plan is paid once through Alipay or WeChat Pay;
 * elsewhere it is a Google Play subscription. Nothing is listed until the prices have loaded.
 */
@Composable
fun Price(screenState: ProScreenState) {
    // Read at composition. An empty list lays out only the padded outer column, with no card and
    // no button.
    val products = screenState.products.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // One card per product, in the list's order. The 12dp spacedBy on the parent column spaces
        // the cards apart.
        products.forEach { product ->
            // The plan's name follows its place in GoogleProductIds.
            val nameRes = when (AppConstants.GoogleProductIds.indexOf(product.id)) {
                // indexOf gives -1 for an id missing from GoogleProductIds, which falls to the
                // else branch; for example, an unknown id or one at index 4 is labelled as the
                // annual AI plan.
                0 -> R.string.pro_plan_monthly
                1 -> R.string.pro_plan_annual
                2 -> R.string.pro_plan_monthly_ai
                else -> R.string.pro_plan_annual_ai
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(CaldedexTheme.colors.dialogContentBackground)
                    .padding(16.dp),
            ) {
                Text(
                    text = stringResource(nameRes),
                    color = CaldedexTheme.colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                )
                // Shown exactly as the product supplies it, with no local formatting or currency
                // handling.
                Text(
                    text = product.formattedPrice,
                    color = CaldedexTheme.colors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W600,
                    modifier = Modifier.padding(top = 4.dp),
                )
                // The region flag picks the button row. One branch shows two buttons 12dp apart
                // that call onPay with the channel string "alipay" or "wxpay". The other shows a
                // single button that calls onSubscribe. Every button passes the card's own product
                // and false as the last argument.
                if (screenState.runtimeRegionIsChina) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        PriceButton(stringResource(R.string.pro_pay_alipay)) {
                            screenState.onPay(product, "alipay", false)
                        }
                        PriceButton(stringResource(R.string.pro_pay_wechat)) {
                            screenState.onPay(product, "wxpay", false)
                        }
                    }
                } else {
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
                        PriceButton(stringResource(R.string.pro_subscribe)) {
                            screenState.onSubscribe(product, false)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Modifier order matters here. clip comes before background and clickable, so both the blue fill
 * and the press ripple stay inside the 8dp corners. padding comes last, so the 16dp by 10dp inset
 * lies inside the clickable area and the whole pill reacts to taps. With no width modifier, the
 * button is as wide as its text.
 */
@Composable
private fun PriceButton(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        color = Color.White,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFF3388FF))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
    )
}
