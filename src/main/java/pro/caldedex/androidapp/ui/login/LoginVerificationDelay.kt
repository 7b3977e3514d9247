package pro.caldedex.androidapp.ui.login

import unnamed.DelayHelper
import unnamed.WorkScope

class LoginVerificationDelay {
    suspend operator fun invoke(scope: WorkScope) {
        // Suspends the caller for 1000 ms.
        DelayHelper.delay(1000)
    }
}
