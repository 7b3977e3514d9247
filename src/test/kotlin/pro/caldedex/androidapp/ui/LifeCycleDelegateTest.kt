/*
 * Checks that a LifeCycleDelegate built after its activity is already resumed catches up to
 * RESUMED, then follows the activity through stop and destroy.
 */
package pro.caldedex.androidapp.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LifeCycleDelegateTest {

    @Test
    fun delegateBuiltLateCatchesUpThenFollowsItsOwner() {
        // setup() takes the activity through create, start and resume before the delegate exists.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val seen = mutableListOf<String>()
        val delegate = object : LifeCycleDelegate<ComponentActivity>(controller.get()) {
            override fun onResume() {
                super.onResume()
                seen += "resume"
            }

            override fun onStop() {
                super.onStop()
                seen += "stop"
            }
        }
        // Built late, the delegate still reports RESUMED, and its onResume has run.
        assertEquals(Lifecycle.State.RESUMED, delegate.lifecycle.currentState)

        controller.pause().stop()
        assertEquals(Lifecycle.State.CREATED, delegate.lifecycle.currentState)
        controller.destroy()
        assertEquals(Lifecycle.State.DESTROYED, delegate.lifecycle.currentState)
        // Only the two overridden callbacks record anything, and each ran exactly once.
        assertEquals(listOf("resume", "stop"), seen)
    }
}
