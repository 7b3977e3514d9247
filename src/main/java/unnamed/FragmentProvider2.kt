/*
 * Returns the same fragment it was built with on every call.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentProvider2(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
