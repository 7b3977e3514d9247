/*
 * Plain holder for one snapshot of the twelve global settings, built by
 * GlobalConfigRegistry.toModel and written back through its update.
 */
package pro.caldedex.androidapp.db.registry

class GlobalConfig(
    val lastClip: String,
    val fontKey: String,
    val themMode: Int,
    val readerDark: Boolean,
    val shareFontKey: String,
    val autoShowExceedCardNum: Boolean,
    val previousVersionName: String,
    val language: String,
    val region: String,
    val environment: String,
    val countryCode: String,
    val widgetCache: String
)
