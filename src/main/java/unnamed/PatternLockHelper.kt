/*
 * Stores a lock pattern, an unlock flag, a timeout and its display text in a key-value store, and
 * mirrors the enabled and unlocked state in two volatile globals. Every read and write runs on
 * Dispatchers.IO, and the readers refresh the globals from storage. On each resume, the lifecycle
 * observer asks the listener for the lock screen when a pattern is stored but the flag is not "1".
 * patternLockTimeoutCheck clears the flag once the app has stayed in the background for the stored
 * timeout, so the next resume locks.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App

/**
 * A null value means neither savePatternLock nor readPatternLockEnabled has run yet in this
 * process.
 */
@Volatile
var patternLockEnabled: Boolean? = null

@Volatile
var patternLockUnlocked: Boolean? = null

/**
 * Only the exact value "1" counts as unlocked; saving "" or any other string relocks.
 */
suspend fun savePatternLockUnlock(value: String) {
    withContext(Dispatchers.IO) {
        patternLockUnlocked = value == "1"
        AppCore.instance().database().keyValueDao().put("CaldedexAppPatternLock_Unlock", value)
    }
}

suspend fun savePatternLock(pattern: String) {
    withContext(Dispatchers.IO) {
        // An empty pattern disables the lock.
        patternLockEnabled = pattern.isNotEmpty()
        AppCore.instance().database().keyValueDao().put("CaldedexAppPatternLock", pattern)
    }
}

suspend fun savePatternLockTimeoutText(text: String) {
    withContext(Dispatchers.IO) {
        AppCore.instance().database().keyValueDao().put("CaldedexAppPatternLock_timeout_DES", text)
    }
}

suspend fun savePatternLockTimeout(timeout: String) {
    withContext(Dispatchers.IO) {
        AppCore.instance().database().keyValueDao().put("CaldedexAppPatternLock_timeout", timeout)
    }
}

/**
 * The timeout is compared with elapsedRealtime, so it is in milliseconds, and a non-numeric stored
 * value makes toLong throw. For example, "30000" waits 30 s and returns early without clearing if
 * the app comes to the foreground; "0" skips the wait.
 */
suspend fun patternLockTimeoutCheck() {
    val start = SystemClock.elapsedRealtime()
    val timeout = patternLockTimeout().ifEmpty { "0" }.toLong()
    withContext(Dispatchers.IO) {
        // Wait out the timeout; stop as soon as the app is no longer in the background.
        while (timeout > SystemClock.elapsedRealtime() - start) {
            if (!AppState.isInBackground()) {
                return@withContext
            }
        }
        // The loop also ends when time runs out, so the background state is checked again before
        // locking.
        if (AppState.isInBackground()) {
            savePatternLockUnlock("")
        }
    }
}

suspend fun readPatternLockUnlocked(): Boolean {
    return withContext(Dispatchers.IO) {
        val unlocked = AppCore.instance().database().keyValueDao().get("CaldedexAppPatternLock_Unlock") == "1"
        patternLockUnlocked = unlocked
        unlocked
    }
}

/**
 * The in-memory flag is cleared at once, so readers see the app as locked before the background
 * save finishes.
 */
fun resetPatternLockFlag() {
    patternLockUnlocked = false
    AppCore.instance().launch {
        savePatternLockUnlock("")
        readPatternLockEnabled()
    }
}

suspend fun readPatternLockEnabled(): Boolean {
    return withContext(Dispatchers.IO) {
        val enabled = patternLockRead().isNotEmpty()
        patternLockEnabled = enabled
        enabled
    }
}

suspend fun patternLockRead(): String {
    return withContext(Dispatchers.IO) {
        AppCore.instance().database().keyValueDao().get("CaldedexAppPatternLock") ?: ""
    }
}

suspend fun patternLockTimeoutText(): String {
    return withContext(Dispatchers.IO) {
        val text = AppCore.instance().database().keyValueDao().get("CaldedexAppPatternLock_timeout_DES")
        // When no text is stored, it falls back to a string resource.
        text.ifEmpty { App.component.getString(2131952492) }
    }
}

suspend fun patternLockTimeout(): String {
    return withContext(Dispatchers.IO) {
        val timeout = AppCore.instance().database().keyValueDao().get("CaldedexAppPatternLock_timeout")
        timeout.ifEmpty { "0" }
    }
}

fun observePatternLock(lifecycle: Lifecycle, listener: PatternLockListener) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
            // This scope is cancelled when the lifecycle is destroyed, which drops a check still
            // in progress.
            lifecycle.coroutineScope.launch {
                // Ask for the lock screen when a pattern is set and the app is locked.
                if (readPatternLockEnabled() && !readPatternLockUnlocked()) {
                    listener.onLockRequired()
                }
            }
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    })
}
