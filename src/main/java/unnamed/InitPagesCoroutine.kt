/*
 * Coroutine body that calls the JS init method through the reader controller with the given map
 * and returns the call's result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// 协程体：初始化分页
// 输入：readerController=控制器，map=初始化分页数据；输出：JS 调用结果
class InitPagesCoroutine(
    private val readerController: ReaderController,
    private val map: Map<Any, Any>
) : suspend (CoroutineScope) -> Any? {

    // 执行协程体：调用 JS 方法，等待执行结果
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val markType = JsMethod.Init.methodName()
        // No waitForResult argument is passed, so the controller's default for it applies.
        return readerController.callJs(markType, map)
    }
}
