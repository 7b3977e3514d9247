/*
 * Holds a single read-only content string, with data-class equality and copy.
 */
package pro.caldedex.androidapp.data

data class StateLayoutData(val content: String)
