package pro.caldedex.androidapp.ui.archive

import androidx.fragment.app.Fragment
import unnamed.ArchiveFragment
import unnamed.BaseFragmentActivity

class ArchiveActivity : BaseFragmentActivity() {
    /**
     * Each call builds a new ArchiveFragment, which supplies all of this screen's content.
     */
    override fun createFragment(): Fragment {
        return ArchiveFragment()
    }
}
