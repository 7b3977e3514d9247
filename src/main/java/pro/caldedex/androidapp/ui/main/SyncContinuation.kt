/*
 * Suspending top-level function that waits for DatabaseSyncer.sync called with false.
 */
package pro.caldedex.androidapp.ui.main

import unnamed.DatabaseSyncer

internal suspend fun syncContinuation() {
    DatabaseSyncer.sync(false)
}
