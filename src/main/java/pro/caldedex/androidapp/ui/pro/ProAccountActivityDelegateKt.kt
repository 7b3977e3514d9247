package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.theme.CaldedexTheme

/**
 * Lays the caption over a full-width banner. The caption is declared after the Column inside the
 * Box, so it is drawn on top of the picture rather than beside it.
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
            // The named arguments select the foundation Image overload, not this zero-argument
            // function, so this is not a recursive call.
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

        // The 40dp top padding places the caption 20dp below the banner's top edge: 20dp from the
        // spacer plus 20dp into the image.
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
 * This has no layout container of its own, so the caller's layout stacks these children.
 */
@Composable
fun Header() {
    Spacer(modifier = Modifier.height(height = 40.dp))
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
