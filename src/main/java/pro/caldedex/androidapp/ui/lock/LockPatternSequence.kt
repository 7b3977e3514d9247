package pro.caldedex.androidapp.ui.lock

import kotlinx.coroutines.delay
import pro.caldedex.androidapp.common.delegate.setPatternLock
import pro.caldedex.androidapp.common.delegate.setPatternUnlock

// Sends the pattern text and then "1", updates the fragment, waits 800 ms and navigates back.
suspend fun sendPatternAndExit(patternText: String, fragment: LockPatternFragment) {
  setPatternLock(patternText)
  setPatternUnlock("1")
  fragment.addFlags(4)
  fragment.hideErrorIfNeeded()
  // The prompt shown above stays visible for 800 ms before the fragment navigates back.
  delay(800)
  fragment.pop()
}
