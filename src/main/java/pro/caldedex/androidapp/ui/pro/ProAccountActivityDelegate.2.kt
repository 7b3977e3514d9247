/*
 * Builds the pro account panel in Compose and ties an outside scroll signal to its lazy list.
 * ProScreen creates one list state and one float offset holder, hands both to scrollEffect
 * together with scrollFlow, and builds the list content from that same offset through
 * scrollListContent. The close image lies over the list in the same Box and calls onClose.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableSharedFlow
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.theme.CaldedexTheme

// Pro account screen: a themed full-width panel with rounded top corners,
// a lazy list and a close image pinned to the top end.
@Composable
fun ProScreen(
    scrollFlow: MutableSharedFlow<Boolean>,
    onClose: () -> Unit = {}
) {
    CaldedexTheme() {
        val shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
        // Dark theme reads a color resource through the context, while light theme uses a fixed
        // ARGB literal.
        val greyColor = if (isSystemInDarkTheme()) {
            Color(LocalContext.current.getColor(R.color.base_E5E8ED))
        } else {
            Color(0xFFE3F2FF)
        }
        // The background only paints the rounded shape, so the clip is also needed to cut the list
        // content at the top corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(greyColor, shape)
                .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
        ) {
            val state = rememberLazyListState()
            // Current scroll offset shared between the list content and the scroll effect
            val scrollOffset = remember { mutableStateOf(0f) }
            val scope = rememberCoroutineScope()
            // Keyed on Unit, the effect starts once when the Box enters composition and is
            // cancelled when it leaves.
            LaunchedEffect(Unit) {
                scrollEffect(scope, state, scrollOffset, scrollFlow)
            }
            // The key is the remembered holder itself, which never changes, so the content lambda
            // is built once and reused on recomposition.
            val lazyListBlock = remember(scrollOffset) {
                scrollListContent(scrollOffset)
            }
            LazyColumn(
                modifier = Modifier.fillMaxHeight(),
                state = state,
                content = lazyListBlock
            )
            // Declared after the LazyColumn, the image is drawn above the list and stays fixed
            // while the list scrolls.
            Image(
                painter = painterResource(id = R.drawable.ic_pro_close),
                modifier = Modifier
                    .padding(end = 22.67f.dp, top = 22.67f.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = onClose),
                contentDescription = null
            )
        }
    }
}
