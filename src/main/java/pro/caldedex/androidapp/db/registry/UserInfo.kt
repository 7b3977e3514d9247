/*
 * Pair of stored token and user strings, moved through UserInfoRegistry.
 */
package pro.caldedex.androidapp.db.registry

class UserInfo(
    val token: String,
    val user: String
)
