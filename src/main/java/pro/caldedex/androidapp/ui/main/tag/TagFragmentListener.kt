/*
 * Contract for reporting the selected tag count, registering click listeners and toggling the tag
 * edit menu.
 */
package pro.caldedex.androidapp.ui.main.tag

import android.view.View

interface TagFragmentListener {

    fun onSelectedSizeChange(size: Int)

    fun setOnClickListener(listener: View.OnClickListener)

    fun toggleTagEditMenu(show: Boolean)
}
