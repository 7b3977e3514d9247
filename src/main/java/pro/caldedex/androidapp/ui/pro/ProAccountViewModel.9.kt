/*
 * Holds the pro account screen's state behind read-only getters and lets a caller suspend until
 * some code runs one of the callbacks queued in productList, or until five seconds pass.
 */
package pro.caldedex.androidapp.ui.pro

import com.caldedex.framework.base.BaseViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AccountState
import unnamed.FetchHelper
import unnamed.NavigationHost
import unnamed.OrderState
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.x54

class ProAccountViewModel : BaseViewModel<NavigationHost>() {

    /**
     * Callbacks waiting to be run; each refreshAfterDelay call appends one that resumes its own
     * waiting coroutine.
     */
    var _productList: MutableList<() -> Unit> = mutableListOf()

    val _orderState = x54<OrderState?>(null)

    /**
     * 账户状态
     */
    val accountState: AccountState
        get() = _accountState.value

    /**
     * 页面状态
     */
    val screenState: ProScreenState
        get() = _screenState.value

    /**
     * 加载状态
     */
    val loadState: FetchHelper
        get() = _loadState.value

    /**
     * Returns the same list, not a copy, so callers can add or run callbacks directly.
     */
    val productList: MutableList<() -> Unit>
        get() = _productList

    /**
     * 订单状态
     */
    val orderState: OrderState?
        get() = _orderState.value

    /**
     * 登记回调并等待其被调用，最长 5 秒
     */
    suspend fun refreshAfterDelay() = withTimeoutOrNull(5000L) {
        // Suspends until the added callback runs; withTimeoutOrNull returns Unit then, or null
        // once 5000 ms pass first.
        suspendCancellableCoroutine<Unit> { continuation ->
            productList.add { continuation.resume(Unit) }
        }
    }
}
