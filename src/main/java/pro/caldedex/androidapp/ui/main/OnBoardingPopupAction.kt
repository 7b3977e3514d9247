/*
 * Extension that passes the key to the popup's fetcher and returns its fetch result.
 */
package pro.caldedex.androidapp.ui.main

suspend fun OnBoardingPopup.action(key: String) = fetcher.fetch(key)
