package pro.caldedex.androidapp.ui.lock

import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.common.CaldedexContainerActivity

class LockActivity: CaldedexContainerActivity() {

    /**
     * Builds a fresh LockMainFragment on every call; no instance is reused.
     */
    override fun getFragment(): Fragment {
        return LockMainFragment()
    }

    companion object

}
