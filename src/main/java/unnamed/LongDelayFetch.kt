package unnamed

import pro.caldedex.androidapp.App

class LongDelayFetch {
    suspend fun fetch() {
        // 600000 ms is ten minutes, twice the ShortDelayFetch delay.
        val millis = "600000"
        PatternLockHelper.process(millis)
        val array = App.instance.getContext().getString(2131952494)
        PatternLockHelper.process(array)
    }
}
