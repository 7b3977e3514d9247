/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
   override operator fun invoke(): Fragment {
      return this.fragment;
   }
}
