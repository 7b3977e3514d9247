/*
 * A two-value enum, so code branching on it must handle both constants.
 */
package pro.caldedex.androidapp.data

enum class Region {
    CHINA,
    INTERNATIONAL
}
