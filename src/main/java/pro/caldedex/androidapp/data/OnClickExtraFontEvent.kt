package pro.caldedex.androidapp.data

import pro.caldedex.androidapp.db.Font

/**
 * 点击了额外的字体库中的字体
 */
class OnClickExtraFontEvent(val font: Font, val isShare: Boolean, val isMark: Boolean)
