package unnamed

import pro.caldedex.androidapp.App

suspend fun loadDelayedString120() {
    PatternLockHelper.delay("120000")
    // The context is fetched only after the first delay call returns.
    val context = App.instance.context()
    val string = context.getString(2131952496) // Call getString on the Context instance
    PatternLockHelper.delay(string)
}
