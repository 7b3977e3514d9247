/*
 * Groups the integer icon, colour and resource values, a style flag, a name and a mutable
 * selection flag that describe one share template.
 */
package pro.caldedex.androidapp.ui.contentshare

/**
 * Because selected is a mutable constructor property, toggling it changes equals and hashCode
 * results.
 */
data class ContentShareTemplate(
    val previewIcon: Int,
    val previewMiniIcon: Int,
    var selected: Boolean,

    val backgroundColor: Int,
    val actionLightStyle: Boolean,

    val contentBackgroundColor: Int,

    val contentBackgroundResource: Int,
    val contentColor: Int,
    val contentHeaderResource: Int,
    val contentFooterResource: Int,
    val contentFooterQRResource: Int,

    val qrCodeTintColor: Int,
    val descriptionColor: Int,
    val noteColor: Int,

    val name: String
){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * again at 0.
     */
    var id = 0
}
