/*
 * Bus event with a Font; collectors skip it if isShare.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import pro.caldedex.androidapp.db.Font

class OnClickExtraFont(
    val font: Font,
    val isShare: Boolean
)
