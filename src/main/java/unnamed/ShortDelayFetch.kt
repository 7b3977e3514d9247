package unnamed

import pro.caldedex.androidapp.App

class ShortDelayFetch {
    suspend fun fetch() {
        // 300000 ms is five minutes, passed as text rather than a number.
        val millis = "300000"
        PatternLockHelper.process(millis)
        val array = App.instance.getContext().getString(2131952498)
        PatternLockHelper.process(array)
    }
}
