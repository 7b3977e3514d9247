/*
 * Gets the popup's fetcher and suspends until its fetch result returns.
 */
package pro.caldedex.androidapp.ui.main

internal suspend fun OnBoardingPopup.fetch(): Any? {
    val fetcher = getFetcher()
    return fetcher.fetch()
}
