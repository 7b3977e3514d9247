package pro.caldedex.androidapp.ui.theme

import pro.caldedex.androidapp.db.Font

/**
 * 字体选择回调处理器。
 * 提供无参 [select] 与函数形式的 [invoke] 两种调用方式。
 */
class FontSelectionCallback(
    private val activity: FontListActivity,
    private val font: Font,
) : () -> Unit {
    /**
     * Lets the callback serve wherever a () -> Unit is expected.
     */
    override operator fun invoke() {
        select()
    }

    /** 通知 Activity 选中了该字体。 */
    fun select() {
        activity.onFontSelected(font)
    }
}
