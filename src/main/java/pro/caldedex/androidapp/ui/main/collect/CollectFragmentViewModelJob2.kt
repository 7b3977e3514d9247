/*
 * Updates the store from Source.instance() with false and true, other arguments null.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Source

suspend fun collectFragmentViewModelJob2(): Any = Source.instance().store().update(
    null,
    false,
    null,
    null,
    true
)
