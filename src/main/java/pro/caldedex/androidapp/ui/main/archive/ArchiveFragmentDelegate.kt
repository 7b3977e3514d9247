/*
 * Refreshes the archive engine count each time the host resumes, by calling the view model's
 * initAllData after the base resume handling.
 */
package pro.caldedex.androidapp.ui.main.archive

import pro.caldedex.androidapp.ui.LifeCycleDelegate

class ArchiveFragmentDelegate(val host: ArchiveFragment) :
    LifeCycleDelegate<ArchiveFragment>(host) {

    companion object {
        private const val TAG = "ArchiveFragmentDelegate"
    }

    override fun onResume() {
        super.onResume()
        host.viewModel.initAllData()
    }
}
