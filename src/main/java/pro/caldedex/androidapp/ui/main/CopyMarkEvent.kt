/*
 * Holds a list of marks and a type string; data class equality compares both fields.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.Mark

data class CopyMarkEvent(val marks: List<Mark>, val type: String)
