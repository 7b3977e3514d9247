package pro.caldedex.androidapp.ui.reader.fragment

/**
 * ExtraFontCollector ignores this class; its clazz check accepts only OnClickExtraFont.
 */
class ImportFontActionEvent(
    val isShare: Boolean
)
