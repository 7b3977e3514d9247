/*
 * Starts a long linear float animation whose frames drive rotate while the list is near the top
 * and report scroll activity to scrollFlow.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ProScreenLaunchLambda(
    private val scope: CoroutineScope,
    private val scrollState: LazyListState,
    private val rotate: MutableState<Float>,
    private val scrollFlow: MutableSharedFlow<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Launches in the captured scope, so invoke returns without waiting.
        scope.launch(Dispatchers.IO) {
            // Target 3,600,000 over 400,000,000 ms with linear easing gives 0.009 units per
            // millisecond.
            animate(
                0f, 60 * 60 * 1000f,
                animationSpec = tween(
                    durationMillis = 400_000_000,
                    easing = LinearEasing,
                )
            ) { value, _ ->
                // 出现滚动Item伴随着动画,就需要停掉
                if (scrollState.firstVisibleItemIndex <= 1) {
                    // Only item index 0 or 1 updates rotation; scrolling further freezes its last
                    // value.
                    rotate.value = value
                }
                // emit suspends but this frame callback can't, so each frame launches a child
                // coroutine.
                scope.launch {
                    scrollFlow.emit(scrollState.isScrollInProgress)
                }
            }
        }
    }
}
