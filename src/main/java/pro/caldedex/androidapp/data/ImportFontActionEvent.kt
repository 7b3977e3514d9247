/*
 * Carries read-only isShare and isMark flags; instances compare by reference, not value.
 */
package pro.caldedex.androidapp.data

class ImportFontActionEvent(val isShare: Boolean, val isMark: Boolean)
