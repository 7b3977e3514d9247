package pro.caldedex.androidapp.ui.home.container

import androidx.fragment.app.Fragment
import unnamed.LambdaBase
import unnamed.NullaryFunction

// Lambda class: Fragment 的提供者
class FragmentSupplier(private val fragment: Fragment) : LambdaBase(0), NullaryFunction<Fragment> {
    /**
     * Always returns the fragment given at construction, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
