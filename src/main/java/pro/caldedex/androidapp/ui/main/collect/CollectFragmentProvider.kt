/*
 * Returns the fragment it was built with, the same instance on every call.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class CollectFragmentProvider(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
