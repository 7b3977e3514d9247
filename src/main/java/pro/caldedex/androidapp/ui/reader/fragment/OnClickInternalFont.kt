/*
 * Pairs a View with an isShare flag, like OnClickExtraFont.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import android.view.View

class OnClickInternalFont(
    val v: View,
    val isShare: Boolean
)
