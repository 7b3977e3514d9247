package pro.caldedex.androidapp.ui.archive

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ComponentProvider
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment
import pro.caldedex.androidapp.common.CaldedexContainerActivity

class ArchiveActivity : CaldedexContainerActivity(), ComponentProvider {
    // ArchiveFragment is a Hilt fragment: its host activity hands it the app component.
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Each call builds a new ArchiveFragment, which supplies all of this screen's content.
     */
    override fun getFragment(): Fragment {
        return ArchiveFragment()
    }
}
