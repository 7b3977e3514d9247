/*
 * Checks that a controller made by the simpleController extension on a Fragment only runs its
 * build block once the fragment has a view. Row is a minimal Epoxy model on a platform list-item
 * layout, and Page is a fragment whose view is a bare FrameLayout. The test requests a build
 * before and after adding the page to a FragmentActivity, and counts both block runs and adapter
 * items.
 */
package pro.caldedex.androidapp.common

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SimpleControllerTest {

    class Row : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = android.R.layout.simple_list_item_1
    }

    class Page : Fragment() {
        override fun onCreateView(
            inflater: android.view.LayoutInflater,
            container: android.view.ViewGroup?,
            savedInstanceState: android.os.Bundle?
        ): View = FrameLayout(inflater.context)
    }

    @Test
    fun modelsAreBuiltOnlyWhileTheFragmentHasAView() {
        val page = Page()
        var builds = 0
        // The block counts its runs and adds one Row with id 1, so a single build with a view
        // gives one item and one run.
        val controller = page.simpleController {
            builds++
            Row().id(1).addTo(this)
        }

        // No view yet: the build runs but adds nothing.
        controller.requestModelBuild()
        // Idling the main looper lets any posted model build run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, controller.adapter.itemCount)
        assertEquals(0, builds)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the page at once, so it already has its view when the next build is
        // requested.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.adapter.itemCount)
        assertEquals(1, builds)
    }
}
