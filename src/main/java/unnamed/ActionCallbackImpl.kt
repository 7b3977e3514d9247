/*
 * Zero-argument callback whose invoke passes straight to invoke_2, which selects item on owner and
 * then dispatches owner's state.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 先把 [item] 交给 [owner]，再用收起和展开两个位置更新其状态.
 */
class ActionCallbackImpl(
	private val owner: BottomSheetHost,
	private val item: Bounds,
	private val startX: Float,
	private val startY: Float,
) : Lambda<Unit>(0),
	Function0<Unit> {
	override fun invoke() {
		invoke_2()
	}
	
	fun invoke_2() {
		owner.selectItem(item);
		// Both sheet states are always sent together in one map.
		FlowHost.dispatch(owner.state(), mapOf(SheetState.Closed to startX, SheetState.Open to startY))
	}
}
