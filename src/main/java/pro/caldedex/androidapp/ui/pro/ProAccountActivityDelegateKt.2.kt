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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.caldedex.androidapp.R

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
        // Painted first, so it lies beneath the decoration and the items. Padding comes before
        // clip, so the rounded 14dp corners sit inside the 15dp side margins, and Crop fills that
        // inner area.
        Image(
            painter = painterResource(R.drawable.ic_pro_feat_bg),
            contentDescription = null,
            modifier =
            Modifier
                .matchParentSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // Modifiers apply in order. The image fills the box, moves 146dp right and 6dp up, then
        // rotates by rotate around its own centre. The part pushed outside the box is cut off by
        // the rounded clip.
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

        // Declared last, so it draws on top of both images. The box height is fixed and nothing
        // scrolls, so items beyond 286dp are clipped rather than pushed down.
        Column(
            modifier =
            Modifier
                .padding(start = 24.dp, top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Items appear top to bottom in this order. A new item must still fit the fixed
            // height.
            ProFeatItem(
                R.drawable.ic_pro_feat1,
                stringResource(id = R.string.pro_feat_storage),
            )
            // Ten 4dp gaps between eleven items use 40dp of the 286dp height.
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
