/*
 * Declares a class that implements the click listener interface and adds no members of its own.
 */
package pro.caldedex.androidapp.ui.search

import com.caldedex.framework.recycler.VistableOnclickListener

class SearchClickListener : VistableOnclickListener
