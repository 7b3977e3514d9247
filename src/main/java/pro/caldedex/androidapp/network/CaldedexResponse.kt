/*
 * Wraps an API reply: a status code, an optional message and a typed payload. success() compares
 * code with Status.success.
 */
package pro.caldedex.androidapp.network

import com.squareup.moshi.JsonClass
import pro.caldedex.androidapp.constants.Status

@JsonClass(generateAdapter = true)
data class CaldedexResponse<T>(
    val code: Int,
    val message: String? = "",
    val data: T? = null
) : ApiModel {

    fun success() = code == Status.success

    fun msg() = message ?: ""
}
