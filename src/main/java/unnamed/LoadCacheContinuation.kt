package unnamed

import android.content.Context
import kotlinx.coroutines.delay

suspend fun KeyScreen.onLoad(key: String, inputState: KeyInputState, context: Context) {
    val result = StoredKey.awaitResult()
    // Exact, case-sensitive string match; any difference takes the lockout path.
    if (key == result) {
        onSuccess()
    } else {
        // Wrong key: lock input briefly, then show the error and reset.
        inputState.setLocked(true)
        // Suspends for 500 ms without blocking the thread.
        delay(500)
        showMessage(context.getString(R.string.about))
        inputState.reset()
    }
}
