package pro.caldedex.androidapp.ui.main.collect

import androidx.fragment.app.Fragment
import unnamed.LambdaBase

/**
 * Always returns the fragment given at construction, never a new instance.
 */
class CollectFragmentProvider(val fragment: Fragment) : LambdaBase(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
