/*
 * Login fields read by Moshi; only userId can be reassigned, and isNewUser defaults to false.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData (
	var userId: String?,
	val token: String?,
	val isNewUser: Boolean = false,
)
