/*
 * Carries a tokenInvalid flag for a logout, false unless set.
 */
package pro.caldedex.androidapp.data

class LogoutEvent (val tokenInvalid: Boolean = false) {
}
