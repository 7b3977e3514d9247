/*
 * Event payload with nullable Mark list, type string, and isSingle defaulting false.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark

class CopyMarkEvent(val marks: List<Mark>?, val type: String?, val isSingle: Boolean = false)
