/*
 * Declares one method, showCreateCard, with no arguments, which implementers must provide.
 */
package pro.caldedex.androidapp.ui.main

interface MainFragment {
    fun showCreateCard()
}
