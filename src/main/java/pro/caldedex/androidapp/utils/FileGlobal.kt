/*
 * Helpers for starting activities only from live hosts and for temporary read access to URIs.
 * giveUriPermission checks whether the app process already holds read permission and grants it to
 * the app's own package if not. Uri.use wraps a block with that grant and revokes it afterward
 * only if it was not held before.
 */
package pro.caldedex.androidapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.App

const val HIDDEN_PREFIX = "."

const val AUTHORITY = ".fileprovider"

fun noNull(s: String?): String {
    // Both null and whitespace-only input give an empty string.
    return if (s.isNullOrBlank()) "" else s
}

fun isActivityLive(activity: Activity?): Boolean {
    return activity != null && !(activity.isFinishing || activity.isDestroyed)
}

/**
 * Activity and Fragment hosts are skipped without notice when they are finishing or destroyed, and
 * a value that is not a Context does nothing.
 */
fun startActivity(context: Any, intent: Intent) {
    if (context is Activity) {
        if (isActivityLive(context)) {
            context.startActivity(intent)
        }
    } else if (context is Fragment) {
        if (isActivityLive(context.activity)) {
            context.startActivity(intent)
        }
    } else if (context is Context) {
        context.startActivity(intent)
    }
}

fun giveUriPermission(uri: Uri?): Boolean {
    return uri?.let {
        val granted = App.instance.checkUriPermission(it, android.os.Process.myPid(),
            android.os.Process.myUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        when (granted) {
            PackageManager.PERMISSION_GRANTED -> {
                true
            }
            PackageManager.PERMISSION_DENIED -> {
                App.instance.grantUriPermission(App.instance.packageName, it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Returning false marks the grant as new, so Uri.use revokes it later.
                false
            }
            else -> {
                false
            }
        }
    } ?: false
}

fun revokeUriPermission(uri: Uri?) {
    App.instance.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
}

inline fun <R> Uri.use(block: (Uri) -> R): R {
    var granted = false
    return try {
        granted = giveUriPermission(this)
        block(this)
    } finally {
        if (!granted) {
            // Revocation errors are swallowed so they cannot replace the block's result or
            // exception.
            try {
                revokeUriPermission(this)
            } catch (e: Throwable) {
            }
        }
    }
}
