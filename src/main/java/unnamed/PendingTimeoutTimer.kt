/*
 * After 40 seconds, marks the current pending value locally ready and reposts it.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData

class PendingTimeoutTimer : CountDownTimer(40000L, 40000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        EngineParseHelper.instance.pendingLiveData
            .postValue(EngineParseHelper.instance.pendingLiveData.value?.apply {
                localArticleReady = true
                localSnapReady = true
            })
    }
}
