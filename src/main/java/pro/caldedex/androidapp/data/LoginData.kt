package pro.caldedex.androidapp.data

import unnamed.JsonModel

/**
 * isNewUser defaults to false when omitted; userId stays reassignable after construction.
 */
@JsonModel(generateAdapter = true)
data class LoginData (
	var userId: String?,
	val token: String?,
	val isNewUser: Boolean = false,
)
