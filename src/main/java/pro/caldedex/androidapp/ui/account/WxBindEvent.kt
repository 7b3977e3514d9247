/*
 * Holds a single code string as an event object, with no further behaviour.
 */
package pro.caldedex.androidapp.ui.account

class WxBindEvent(val code: String) {
    companion object {
        private const val TAG = "WxBindEvent"
    }
}
