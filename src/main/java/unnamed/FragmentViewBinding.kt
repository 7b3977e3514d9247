/*
 * Binds a fragment's view on first access by reflectively calling a static bind(View) method on
 * the given class, and caches the result. The first access also observes the view lifecycle owner
 * LiveData, and each owner it emits gets an ON_DESTROY observer that clears the cache, so the next
 * access binds again against the new view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import java.lang.reflect.InvocationTargetException

public class FragmentViewBinding(c: Class<*>, private val fragment: Fragment, private val view: View? = null): al6<Fragment, md9> {
    /**
     * Cached result; null means the next access binds again.
     */
    private var binding: md9? = null
    private var observing = false
    /**
     * getMethod throws at construction if the class has no public bind(View); it is invoked with a
     * null receiver, so it must be static.
     */
    private val bindMethod = c.getMethod("bind", View::class.java)

    override fun getValue(thisRef: Fragment, property: q14): md9 = resolveBinding(thisRef, property)

    public fun resolveBinding(fragment: Fragment, property: q14): md9 {
        // Already bound
        binding?.let { return it }

        val lifecycle = this.fragment.viewLifecycleOwner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            error("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
        }

        // Observe lifecycle
        if (!observing) this.fragment.viewLifecycleOwnerLiveData.observe(this.fragment, object : Observer<LifecycleOwner?> {
            private fun observeViewLifecycle(owner: LifecycleOwner) {
                owner.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        binding = null
                    }
                })
            }

            override fun onChanged(t: LifecycleOwner?) { observeViewLifecycle(t!!) }
        })
        // Set once and never reset, so one LiveData observer serves every later view.
        observing = true

        if (view != null) binding = bindMethod(null, view) as md9
        else {
            // Try the root view first, then its first child, then that child's first child
            try {
                // Reflection wraps a failure inside bind in InvocationTargetException, so each
                // catch retries one level deeper; a third failure propagates.
                binding = bindMethod(null, fragment.requireView()) as md9
            } catch (e: InvocationTargetException) {
                try {
                    binding = bindMethod(null, (fragment.requireView() as ViewGroup).getChildAt(0)) as md9
                } catch (e: InvocationTargetException) {
                    binding = bindMethod(null, ((fragment.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)) as md9
                }
            }
        }
        BindingRegistry.register(binding!!)
        return binding!!
    }
}
