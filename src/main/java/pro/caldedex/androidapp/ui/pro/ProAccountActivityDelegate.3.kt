package pro.caldedex.androidapp.ui.pro

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R

// Composables that render the pro account comparison description and
// a single pro feature row with its icon and text.

@Composable
fun CompareDes(visible: Boolean, text: String) {
    // Offsets of -fullHeight start and end the text one full height above its slot, so it drops
    // down into view when shown and slides back up when hidden.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { fullHeight -> -fullHeight },
        ),
        exit = slideOutVertically(
            targetOffsetY = { fullHeight -> -fullHeight },
        ),
    ) {
        // The 16.8sp line height is 1.4 times the 12sp font size.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
            text = text,
            color = colorResource(R.color.base_A9AAAB),
            fontWeight = FontWeight(500),
            fontSize = 12.sp,
            lineHeight = 16.8.sp,
        )
    }
}

@Composable
fun ProFeatItem(
    @DrawableRes icon: Int,
    text: String,
) {
    // Each child sets align(CenterVertically), which overrides the Row's Top alignment, so icon
    // and text stay centred against each other.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has no content description, so screen readers skip it and read only the text.
        Image(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(icon),
            contentDescription = null,
        )

        Text(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                )
                .align(Alignment.CenterVertically),
            text = text,
            color = Color.White,
            fontWeight = FontWeight(500),
            fontSize = 14.sp,
        )
    }
}
