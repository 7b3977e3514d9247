/*
 * Suspends the calling coroutine for one second, then returns.
 */
package pro.caldedex.androidapp.ui.login

import kotlinx.coroutines.delay
import unnamed.WorkScope

class LoginVerificationDelay {
    suspend operator fun invoke(scope: WorkScope) {
        delay(1000)
    }
}
