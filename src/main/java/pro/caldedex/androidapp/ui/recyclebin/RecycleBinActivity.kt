package pro.caldedex.androidapp.ui.recyclebin

import androidx.fragment.app.Fragment
import unnamed.BaseFragmentActivity
import unnamed.RecycleBinFragment

class RecycleBinActivity : BaseFragmentActivity() {
    /**
     * Returns a fresh RecycleBinFragment on each call; this class keeps no reference.
     */
    override fun createFragment(): Fragment {
        return RecycleBinFragment()
    }

    companion object

}
