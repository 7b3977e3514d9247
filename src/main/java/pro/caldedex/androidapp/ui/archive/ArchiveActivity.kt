package pro.caldedex.androidapp.ui.archive

import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment
import pro.caldedex.androidapp.common.CaldedexContainerActivity

class ArchiveActivity : CaldedexContainerActivity() {
    /**
     * Each call builds a new ArchiveFragment, which supplies all of this screen's content.
     */
    override fun getFragment(): Fragment {
        return ArchiveFragment()
    }
}
