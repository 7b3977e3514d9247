/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package unnamed

import androidx.fragment.app.Fragment

class SettingFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
