package pro.caldedex.androidapp.data

import android.view.View

/**
 * 点击了内置的字体
 */
class OnClickInternalFontEvent(val v: View, val isShare: Boolean, val isMark: Boolean)
