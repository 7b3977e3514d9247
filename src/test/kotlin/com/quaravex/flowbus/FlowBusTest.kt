/*
 * Exercises FlowBus: its flow, which passes on events posted after subscribing, its stickyFlow,
 * which holds the last sticky event, and its lifecycle-bound observers. It also checks
 * EventBus.reset. The plain collector runs on the Unconfined dispatcher, started undispatched, so
 * each post reaches it on the calling thread before the next line. The observer tests idle the
 * main looper after each step, so queued main-thread deliveries run before the asserts.
 */
package com.quaravex.flowbus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.quaravex.flowbus.android.observeLifecycle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EventBus

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FlowBusTest {

    /**
     * Two event classes, so tests can check that observers and the sticky slot tell events apart
     * by class.
     */
    private class Ping(val n: Int)
    private class Pong(val n: Int)

    /**
     * A LifecycleOwner whose state the test sets directly through registry, to start and end an
     * observer's life without an activity.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun plainFlowDeliversOnlyWhatComesAfterSubscribing() = runBlocking {
        FlowBus.post(Ping(1))
        val got = mutableListOf<Int>()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // subscribed when Ping(2) is posted, while Ping(1) came too early.
        val job = GlobalScope.launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            FlowBus.flow.collect { bus -> (bus?.event as? Ping)?.let { got.add(it.n) } }
        }
        FlowBus.post(Ping(2))
        FlowBus.post(Ping(3))
        // Cancelled so the collector launched in GlobalScope does not outlive the test.
        job.cancel()
        assertEquals(listOf(2, 3), got)
    }

    @Test
    fun stickyFlowHandsTheLastEventToALateSubscriber() = runBlocking {
        FlowBus.post(Ping(7), sticky = true)
        FlowBus.post(Pong(8), sticky = true)
        // Ping(9) is not sticky, so the sticky slot still holds Pong(8), the last sticky post.
        FlowBus.post(Ping(9))
        // filterNotNull skips a null value in the slot, and the timeout fails the test instead of
        // hanging if no sticky event is there.
        val last = withTimeout(2000) { FlowBus.stickyFlow.filterNotNull().first() }
        assertEquals(Pong::class.java, last.clazz)
        assertEquals(8, (last.event as Pong).n)
    }

    @Test
    fun aConsumedStickyEventIsNotHandedOnAgain() = runBlocking {
        EventBus.post(Pong(4), sticky = true)
        // After reset, the single replayed value is expected to be null, so a later sticky
        // subscriber gets nothing.
        EventBus.reset()
        assertEquals(null, EventBus.replayEvents.replayCache.single())
    }

    @Test
    fun observeDeliversOnlyItsClassWhileTheOwnerLives() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.RESUMED
        val got = mutableListOf<Int>()
        // Subscribed for Ping only, so the Pong(2) below must not reach the callback.
        FlowBus.observe<Ping>(owner) { got.add(it.n) }
        shadowOf(Looper.getMainLooper()).idle()

        FlowBus.post(Ping(1))
        FlowBus.post(Pong(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), got)

        // Once the owner is DESTROYED, Ping(3) must not be delivered, so got stays [1].
        owner.registry.currentState = Lifecycle.State.DESTROYED
        FlowBus.post(Ping(3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), got)
    }

    @Test
    fun stickyObserverGetsTheEventPostedBeforeIt() {
        FlowBus.post(Pong(5), sticky = true)
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.RESUMED
        val got = mutableListOf<Int>()
        // With sticky = true, the new observer receives Pong(5) even though it was posted before
        // it subscribed.
        FlowBus.observeLifecycle<Pong>(owner, sticky = true) { got.add(it.n) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5), got)
    }
}
