package pro.caldedex.androidapp.ui.main

import android.app.Activity
import caldedex.standin.TestBackend
import pro.caldedex.androidapp.data.OnboardingVisit
import com.caldedex.data.bean.UpgradeBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.rx.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.SearchView

/**
 * The main screen's upgrade check (job 14): MainViewModel asks the server (androidUpgrading, on
 * the backend stand-in) for a release newer than the app's build and offers it to the screen; a
 * dismissed release waits three days, unless a still newer one is published.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class MainUpgradeTest {

    private val server = TestBackend.server

    /** The screen, as far as the upgrade check talks to it. */
    private class Screen : SearchView {
        val offered = ArrayList<UpgradeBean>()
        override fun showUpgrade(upgradeBean: UpgradeBean, isShow: Boolean) { offered.add(upgradeBean) }
        override fun showSearchEngine(searchEngine: SearchEngine?) = Unit
        override fun getContext(): Activity = throw UnsupportedOperationException()
        override fun showOnboarding(onboardingVisit: OnboardingVisit?) = Unit
        override fun refresh() = Unit
        override fun updateSearchEngine(searchEngine: SearchEngine?, searchText: String?, select: Int) = Unit
        override fun showEmpty() = Unit
        override fun showContent() = Unit
        override fun showMark(searchEngine: SearchEngine?, markId: String?, shareImage: Int) = Unit
        override fun dismissLoading() = Unit
        override fun finishSearch() = Unit
    }

    /** Runs the request and its answer on the calling thread. */
    private object Inline : SchedulerProvider {
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
    }

    private fun check(): Screen {
        val screen = Screen()
        MainViewModel(CaldedexDataManager.instance, Inline).apply {
            navigator = screen
            checkAndroidUpgrade()
        }
        return screen
    }

    @Before
    fun forgetDismissals() {
        CaldedexDataManager.instance.cancleVersion = 0
        CaldedexDataManager.instance.versionCancleTime = 0L
    }

    @Test
    fun releaseOfTheInstalledBuild_isNotOffered() {
        val installed = DataUtils.getVersionCode(App.instance)
        server.publishRelease("installed", installed, "https://example.org/app-installed.apk")
        assertTrue(check().offered.isEmpty())
    }

    @Test
    fun newerRelease_isOfferedUntilDismissed_thenANewerOneComesAtOnce() {
        server.publishRelease("9.0", 300_000_000, "https://example.org/app-9.0.apk")
        val first = check()
        assertEquals(1, first.offered.size)
        assertEquals(300_000_000, first.offered[0].build)
        assertEquals("https://example.org/app-9.0.apk", first.offered[0].url)

        // The user dismisses it: the same release is not offered again within three days.
        MainViewModel(CaldedexDataManager.instance, Inline).cancelVersion(300_000_000)
        assertTrue(check().offered.isEmpty())

        // A newer release clears the dismissal and is offered at once.
        server.publishRelease("9.1", 300_000_001, "https://example.org/app-9.1.apk")
        assertEquals(300_000_001, check().offered.single().build)
    }
}
