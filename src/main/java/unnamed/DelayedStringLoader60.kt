package unnamed

import pro.caldedex.androidapp.App

suspend fun loadDelayedString60() {
    PatternLockHelper.delay("60000")
    val context = App.instance.context()
    val string = context.getString(2131952493) // Call getString on the Context instance
    // The resource text follows the device locale, so this argument can vary.
    PatternLockHelper.delay(string)
}
