package pro.caldedex.androidapp.ui.recyclebin

import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.common.CaldedexContainerActivity
import unnamed.RecycleBinFragment

class RecycleBinActivity : CaldedexContainerActivity() {
    /**
     * Returns a fresh RecycleBinFragment on each call; this class keeps no reference.
     */
    override fun getFragment(): Fragment {
        return RecycleBinFragment()
    }

    companion object

}
