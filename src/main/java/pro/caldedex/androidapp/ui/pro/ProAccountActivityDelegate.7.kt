/*
 * Builds a Compose section that compares features side by side, one row per feature, each with a
 * label and two 16 dp white icons passed as composable lambdas to CompareItem. CompareOther reads
 * its strings and colors from resources during composition. It lays out a caption, then a clipped
 * column of eight rows in a fixed order. It keeps two remembered booleans that only the last two
 * rows read and flip through their click lambdas.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

// Comparison section for the remaining features: a caption followed by the comparison rows.
// The last two rows can expand an extra detail note.
@Composable
fun CompareOther() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The caption color comes from Context.getColor, which returns an ARGB Int, so it is
        // wrapped in Color to be usable by Compose. The start padding keeps the caption from
        // sitting flush against the edge.
        Text(
            text = stringResource(R.string.pro_other),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight(500),
            color = Color(LocalContext.current.getColor(R.color.base_A9AAAB)),
            modifier = Modifier.padding(start = 16.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        // remember keeps this flag across recompositions but not when the composable leaves the
        // composition or the activity is recreated, so the note starts collapsed again in those
        // cases.
        val expandedStore = remember { mutableStateOf(false) }
        // Each expandable row gets its own flag, so opening one note never changes the other.
        val expandedApi = remember { mutableStateOf(false) }
        // Clipping the whole stack with a 12 dp rounded shape rounds only the outer corners: the
        // top of the first row and the bottom of the last. Inner row boundaries stay square.
        Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))) {
            // Across these calls, every row whose second icon is pro_cancel passes false as the
            // fifth argument, and the rest pass true. The fourth argument is true only on the two
            // rows that also supply a detail string and expansion state.
            CompareItem(stringResource(R.string.pro_platform_sync),
                { Icon(painter = painterResource(R.drawable.pro_storage), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                { Icon(painter = painterResource(R.drawable.pro_unlimited), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                false, true,
            )
            CompareItem(stringResource(R.string.pro_browser_history_sync),
                { Icon(painter = painterResource(R.drawable.pro_mobile), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                { Icon(painter = painterResource(R.drawable.pro_cancel), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                false, false,
            )
            CompareItem(stringResource(R.string.pro_theme),
                { Icon(painter = painterResource(R.drawable.pro_menu), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                { Icon(painter = painterResource(R.drawable.pro_style), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                false, true,
            )
            CompareItem(stringResource(R.string.pro_article_offline_cache),
                { Icon(painter = painterResource(R.drawable.pro_mobile), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                { Icon(painter = painterResource(R.drawable.pro_cancel), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                false, false,
            )
            CompareItem(stringResource(R.string.pro_ios_shortcut),
                { Icon(painter = painterResource(R.drawable.pro_menu), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                { Icon(painter = painterResource(R.drawable.pro_shortcut), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                false, true,
            )
            CompareItem(stringResource(R.string.pro_filter),
                { Icon(painter = painterResource(R.drawable.pro_browser), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                { Icon(painter = painterResource(R.drawable.pro_cancel), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                false, false,
            )
            // The row receives the current flag value plus a lambda that negates it. Tapping
            // writes the state, which triggers recomposition with the new value. For example,
            // false becomes true on the first tap and false again on the second.
            CompareItem(stringResource(R.string.pro_store_temp),
                { Icon(painter = painterResource(R.drawable.pro_storage), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                { Icon(painter = painterResource(R.drawable.pro_unlimited), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                true, true, stringResource(R.string.pro_store_temp_more),
                expandedStore.value, { expandedStore.value = !expandedStore.value },
            )
            // This row follows the same pattern as the store row but is driven by expandedApi, so
            // its note toggles independently.
            CompareItem(stringResource(R.string.pro_api),
                { Icon(painter = painterResource(R.drawable.pro_api), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                { Icon(painter = painterResource(R.drawable.pro_cancel), contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp)) },
                true, false, stringResource(R.string.pro_api_more),
                expandedApi.value, { expandedApi.value = !expandedApi.value },
            )
        }
    }
}
