package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted

internal class LifecycleLaunchBlock<T>(
    private val block: suspend (T) -> Unit,
    private val owner: LifecycleOwner,
) : suspend (T) -> Unit {
    override suspend fun invoke(value: T) {
        // Runs the block right away when lifecycle handling is off, else only while started.
        if (LifecycleFlags.ignoreLifecycle) {
            block(value)
        } else {
            // whenStarted pauses the block whenever the owner drops below STARTED and cancels it
            // once destroyed.
            owner.whenStarted(WhenStartedBlock(block, value))
        }
    }
}
