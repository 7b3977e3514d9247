/*
 * Lists the font names grouped as Simplified Chinese fonts.
 */
package pro.caldedex.androidapp.utils

object FontUtils {

    val simplifyChineseFonts = listOf(
        "SourceHanSerif",
        "SourceHanSans",
    )

}
