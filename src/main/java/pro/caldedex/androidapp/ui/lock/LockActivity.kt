package pro.caldedex.androidapp.ui.lock

import androidx.fragment.app.Fragment
import unnamed.BaseFragmentActivity

class LockActivity: BaseFragmentActivity() {

    /**
     * Builds a fresh LockSettingsFragment on every call; no instance is reused.
     */
    override fun createFragment(): Fragment {
        return LockSettingsFragment()
    }

    companion object

}
