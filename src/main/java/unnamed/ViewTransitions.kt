package unnamed

import android.view.View
import java.lang.ref.WeakReference

/**
 * The view that a screen opens from (the card that the reader grows out of), handed over through
 * static state because a View cannot travel in an Intent; held weakly, so it never keeps the
 * caller's view tree alive.
 */
object ViewTransitions {

    private var sharedViewRef: WeakReference<View>? = null

    @JvmStatic
    fun setSharedView(view: View?) {
        sharedViewRef = view?.let { WeakReference(it) }
    }

    @JvmStatic
    fun getSharedView(): View? = sharedViewRef?.get()
}
