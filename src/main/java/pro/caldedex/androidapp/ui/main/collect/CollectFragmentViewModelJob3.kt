/*
 * Suspends and returns the count reported by the store from Source.instance().
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Source

suspend fun collectFragmentViewModelJob3(): Any = Source.instance().store().count()
