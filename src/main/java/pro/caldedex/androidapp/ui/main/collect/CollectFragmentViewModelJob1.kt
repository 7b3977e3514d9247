/*
 * Updates the store from Source.instance(), passing false and Marker.current(), other arguments
 * null.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Marker
import unnamed.Source

suspend fun collectFragmentViewModelJob1(): Any = Source.instance().store().update(
    null,
    false,
    null,
    Marker.current(),
    null
)
