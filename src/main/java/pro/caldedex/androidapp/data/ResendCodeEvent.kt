/*
 * Wraps a single LoginType value, which cannot change after construction.
 */
package pro.caldedex.androidapp.data

import unnamed.LoginType

class ResendCodeEvent(
    val type: LoginType
)
