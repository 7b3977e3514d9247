/*
 * Wraps a fragment as a zero-argument function that always returns that same instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import androidx.fragment.app.Fragment

internal class FragmentProducer2(private val fragment: Fragment) : Lambda<Fragment>(0),
  Function0<Fragment> {
  override operator fun invoke(): Fragment = this.fragment
}
