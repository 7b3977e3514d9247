/*
 * Holds one Fragment and returns that same instance on every call.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
