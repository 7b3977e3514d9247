/*
 * Turns a response into a success or fail result wrapper.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

fun responseState(
    response: CaldedexResponse,
    saveData: Any? = null
): ResultWrapper2 {
  return if (response.success()) {
    // A non-null saveData replaces the response's own data.
    from(State.success(), saveData ?: response.data)
  } else {
    from(State.fail(AppRepository.errorMessage(response.code), response.code), null)
  }
}
