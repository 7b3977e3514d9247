/*
 * Wraps an already held Fragment as a zero-argument function returning that same instance on every
 * call.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Lambda class: Fragment 的提供者
class FragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
