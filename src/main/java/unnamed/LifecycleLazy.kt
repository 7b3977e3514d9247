/*
 * Runs a computation at most once, either on the first read of value or as soon as the owner's
 * lifecycle is created. Construction hands the owner to observeOwner on the main thread, posting
 * there if needed. Reads use double-checked locking on the instance, and a sentinel tells an
 * uncomputed value apart from a null result.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable

/**
 * Lazy value that is computed on its own once the owner's lifecycle has been created,
 * or on first access, whichever comes first.
 */
class LifecycleLazy<T>(
    private val owner: LifecycleOwner,
    isMainThread: () -> Boolean = MainLooperCheck,
    initializer: () -> T
) : Lazy<T>, Serializable {

    /**
     * Set to null after use so the lambda and whatever it captures can be released.
     */
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var cachedValue: Any? = UninitializedValue

    private val lock = this

    init {
        // Off the main thread, observer registration is deferred through a posted message.
        if (isMainThread()) observeOwner(owner) else Handler(Looper.getMainLooper()).post { observeOwner(owner) }
    }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            // Unlocked fast path; @Volatile makes a value written by another thread visible here.
            if (cachedValue !== UninitializedValue) return cachedValue as T
            return synchronized(lock) {
                // Checked again under the lock so that callers racing here compute only once.
                if (cachedValue === UninitializedValue) {
                    cachedValue = initializer!!()
                    this.initializer = null
                }
                cachedValue as T
            }
        }

    override fun toString(): String {
        // Checking first keeps toString from triggering the computation.
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }

    override fun isInitialized(): Boolean {
        return cachedValue !== UninitializedValue
    }

    fun observeOwner(owner: LifecycleOwner) {
        val state = owner.lifecycle.currentState
        if (state != Lifecycle.State.DESTROYED && !isInitialized()) {
            // Only an INITIALIZED lifecycle waits for onCreate; CREATED or later computes now, and
            // DESTROYED skips it.
            if (state == Lifecycle.State.INITIALIZED) {
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                        if (!isInitialized()) value
                        // The observer fires once and then removes itself.
                        owner.lifecycle.removeObserver(this)
                    }
                })
            } else if (!isInitialized()) value
        }
    }

    // Marks a value not computed yet (null is a valid computed value)
    private object UninitializedValue

    private object MainLooperCheck : () -> Boolean {
        override fun invoke(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
