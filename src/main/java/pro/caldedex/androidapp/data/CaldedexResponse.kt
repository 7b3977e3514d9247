/*
 * Holds a reply's code, optional message and typed payload; success() compares code with
 * Status.success, and msg() never returns null.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass
import pro.caldedex.androidapp.constants.Status

@JsonClass(generateAdapter = true)
data class CaldedexResponse<T>(
    val code: Int,
    val message: String? = "",
    val data: T? = null
) {
    fun msg(): String {
        return message ?: ""
    }

    fun success(): Boolean {
        return code == Status.success
    }
}
