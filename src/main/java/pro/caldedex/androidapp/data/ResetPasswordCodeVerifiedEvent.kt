/*
 * Has no fields or members, so instances differ only by identity.
 */
package pro.caldedex.androidapp.data

class ResetPasswordCodeVerifiedEvent
