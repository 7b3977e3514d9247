/*
 * Holds a single Int index and has no behaviour beyond carrying it.
 */
package pro.caldedex.androidapp.data

class InsightTabChange(
    val index: Int,
)
