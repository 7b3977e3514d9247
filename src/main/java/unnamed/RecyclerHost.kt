/*
 * Hosts state collection and task execution around a configuration built at construction from a
 * factory, the given scope and the host itself. Callbacks, plain stream collection and task
 * launches are forwarded to one inner feature holder whose settings come from that configuration.
 * Lifecycle-bound collection goes to LifecycleCollectors together with the host's shared
 * concurrent cache and observer set. In debug configurations the constructor also schedules a
 * background check of the host scope against the initial scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.LifecycleOwner
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

abstract class RecyclerHost(
    initialValue: CoroutineScope,
    configFactory: HostConfigFactory = HostDefaults.defaultConfig()
) {
    @JvmField
    val defaultConfigFactory: HostConfigFactory = HostDefaults.defaultConfig()

    /**
     * Built by the factory while this host is still under construction, so it must be declared
     * before every field that reads config().
     */
    @JvmField
    val configHolder: HostConfig = configFactory.createConfigHolder(this, initialValue)

    @JvmField
    val scopeHolder: CoroutineScope = configHolder.coroutineScope()

    /**
     * Its superclass arguments call config(), so this relies on configHolder being initialized
     * above; declaring it earlier would read an unset field.
     */
    @JvmField
    val featureHolder: FeatureHostHolder = FeatureHostHolder()

    /**
     * The cache and the observer set below are passed as-is to LifecycleCollectors on every
     * lifecycle-bound collect, so all such collections share them.
     */
    @JvmField
    val cache: ConcurrentHashMap<Any, Any> = ConcurrentHashMap<Any, Any>()

    @JvmField
    val observers: MutableSet<Any> =
        Collections.newSetFromMap<Any>(ConcurrentHashMap<Any, Boolean>())

    init {
        // In debug mode the initial value is checked on a background dispatcher
        if (configHolder.isDebug()) {
            // Only runs when debug is on, and it compares a snapshot of holderScope() with the
            // scope passed to the constructor.
            scopeHolder.launch(WorkDispatchers.background()) {
                completeSetup(initialValue)
            }
        }
    }

    override fun toString(): String = "${this.javaClass.name} ${holderScope()}"

    fun onCallback(callback: Function1<Any, Unit>) {
        featureHolder.attachCallback(callback)
    }

    private fun completeSetup(initialValue: CoroutineScope) {
        StateValidation.verify(StateValidation.snapshot(holderScope(), true), initialValue, true)
    }

    fun onCallbackWith(callback: Function1<Any, Unit>) {
        featureHolder.detachCallback(callback)
    }

    fun contextFor(
        stream: StateStream,
        owner: LifecycleOwner?,
        mode: CollectMode,
        action: Function2<Any?, Any?, Any?>
    ): TaskHandle {
        // Lifecycle-bound collection when an owner is given, otherwise plain collection
        return if (owner != null) {
            // The mode argument is used only on this path; without an owner it is ignored.
            LifecycleCollectors.collect(stream, owner, cache, observers, mode, action)
        } else {
            featureHolder.collect(stream, action)
        }
    }

    open fun startAll() {
        scopeHolder.shutdown()
    }

    fun scopeContext(): CoroutineScope = scopeHolder

    fun stream(): StateStream = configHolder.stream()

    fun holderScope(): CoroutineScope = configHolder.scope()

    fun config(): HostConfig = configHolder

    open fun execute(
        block: Function1<Any, Unit>,
        dispatcher: CoroutineContext2? = null,
        key: ContextKey? = null,
        reducer: Function2<Any?, Any?, Any?>
    ): TaskHandle {
        return featureHolder.execute(block, dispatcher, key, reducer)
    }

    /**
     * Every setting is read from the host configuration when the holder is created, except the
     * execution, which the last lambda looks up through config() on each call.
     */
    inner class FeatureHostHolder : Feature2(
        ThemeColors(
            this@RecyclerHost.config().isDebug(),
            this@RecyclerHost.config().store(),
            this@RecyclerHost.config().coroutineScope(),
            this@RecyclerHost.config().contextOverride(),
            { _: Feature2 -> this@RecyclerHost.config().executionFor(this@RecyclerHost) }
        )
    ) {
        fun attachCallback(callback: Function1<Any, Unit>) {
            applyUpdate(callback)
        }

        fun detachCallback(callback: Function1<Any, Unit>) {
            readCurrent(callback)
        }

        fun execute(
            block: Function1<Any, Unit>,
            dispatcher: CoroutineContext2?,
            key: ContextKey?,
            reducer: Function2<Any?, Any?, Any?>
        ): TaskHandle {
            return launchTask(block, dispatcher, key, reducer)
        }
    }
}
