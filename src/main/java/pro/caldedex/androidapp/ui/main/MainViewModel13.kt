/*
 * Suspends through four PatternLockHelper waits in a fixed order, all given the same key; each
 * wait starts only after the previous one returns.
 */
package pro.caldedex.androidapp.ui.main

import unnamed.PatternLockHelper

class MainViewModel13 {
    suspend operator fun invoke() {
        PatternLockHelper.waitFor(
            key = ""
        )
        PatternLockHelper.waitForLength(
            key = ""
        )
        PatternLockHelper.waitForUpdate(
            key = ""
        )
        PatternLockHelper.waitForHandle(
            key = ""
        )
    }
}
