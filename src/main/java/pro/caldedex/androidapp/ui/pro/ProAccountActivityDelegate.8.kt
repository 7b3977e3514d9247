package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R

// Centered label used in the feature comparison rows.
@Composable
fun CompareText(text: String) {
    // The colour comes from the Android colour resource through the context, so it follows
    // resource qualifiers such as night mode rather than a fixed Compose colour.
    Text(
        modifier = Modifier,
        text = text,
        color = Color(LocalContext.current.getColor(R.color.base_6A6A6B)),
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
    )
}

// Marker showing whether a feature is included in a comparison row.
@Composable
fun CompareHaveIcon(have: Boolean = true) {
    // contentDescription is null, so accessibility services skip the icon and the
    // included/excluded state is not announced. With no argument the included icon is shown.
    Image(
        painter = painterResource(
            if (have) R.drawable.ic_pro_compare_have else R.drawable.ic_pro_compare_without,
        ),
        contentDescription = null,
        modifier = Modifier.size(16.67.dp),
    )
}
