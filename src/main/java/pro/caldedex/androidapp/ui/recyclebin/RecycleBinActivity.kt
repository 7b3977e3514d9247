package pro.caldedex.androidapp.ui.recyclebin

import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.common.CaldedexContainerActivity

class RecycleBinActivity : CaldedexContainerActivity() {
    /**
     * Returns a fresh RecycleBinHomeFragment on each call; this class keeps no reference.
     */
    override fun getFragment(): Fragment {
        return RecycleBinHomeFragment()
    }

    companion object

}
