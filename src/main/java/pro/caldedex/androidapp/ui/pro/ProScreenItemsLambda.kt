/*
 * Fills a lazy list with a header, a feature block driven by the shared rotation value, a price
 * section built from the screen state, and a closing bottom spacer.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProScreenItemsLambda(
    private val rotate: MutableState<Float>,
    private val screenState: ProScreenState,
) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) = lazyColumn.run {
        item { Header() }
        // Reading rotate.value inside the item content lets rotation changes recompose this item.
        item { Feature(rotate.value) }
        item { Price(screenState) }
        // 最底部增加安全距离
        item { Spacer(modifier = Modifier.height(24.dp)) }
    }
}
