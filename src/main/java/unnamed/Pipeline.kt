/*
 * Builds a renderer from three slots, then runs each registered callback on it in list order.
 * createRenderer makes a coroutine scope from a dispatcher, a job and the third slot, wraps the
 * parent scope, that scope and the first slot in a StateFlowHost, and passes the second slot as
 * context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

open class Pipeline(
    val enabled: Boolean,
    val first: Slot = SlotDefaults.DEFAULT,
    val second: Slot = SlotDefaults.DEFAULT,
    val third: Slot = SlotDefaults.DEFAULT
) {
    val operations = mutableListOf<RendererCallback>()

    fun build(launcher: BaseLauncher, scope: ParentScope): AbstractRenderer {
        val renderer = createRenderer(launcher, scope)
        // Callbacks added to operations after this call do not reach the returned renderer.
        operations.forEach { operation -> operation.invoke(launcher, renderer) }
        return renderer
    }

    // Scope the renderer runs in, combined with the third slot's context.
    open fun createScope(): CoroutineScope {
        val context = DispatcherFactory.createDispatcher() +
            JobFactory.createJob().asContextElement() + third
        return ScopeFactory.createScope(context)
    }

    open fun createRenderer(launcher: BaseLauncher, scope: ParentScope): AbstractRenderer {
        val coroutineScope = createScope()
        val host = StateFlowHost(scope, coroutineScope, first)

        return object : AbstractRenderer(
            enabled = enabled,
            host = host,
            scope = coroutineScope,
            context = second
        ) {
            // The default renderer ignores the launcher and always returns No.
            override fun render(context: BaseLauncher): RenderDecision {
                return RenderDecision.No
            }
        }
    }
}
