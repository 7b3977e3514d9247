/*
 * Coroutine body that wraps one mark ID in a single-entry map under the key markId and sends it to
 * the JS RemoveMark method.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// 协程体：删除指定高亮
// 输入：readerController=控制器，markId=要删除的高亮ID；输出：无（忽略 JS 调用结果）
class RemoveMarkCoroutine(
    private val readerController: ReaderController,
    private val markId: String
) : suspend (CoroutineScope) -> Unit {

    // 执行协程体：构造 payload 并调用 JS 方法
    override suspend fun invoke(scope: CoroutineScope) {
        val markType = JsMethod.RemoveMark.methodName()
        val payload = mapOf("markId" to markId)
        // Passes waitForResult = false, and whatever callJs returns is discarded, so invoke yields
        // Unit.
        readerController.callJs(markType, payload, waitForResult = false)
    }
}
