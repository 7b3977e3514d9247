/*
 * Abstract base holding a name, an Android Bundle and calling-app data, fixed at construction.
 */
package unnamed

import android.os.Bundle

abstract class Item2(
	val name: String,
	val bundle: Bundle,
	val callingAppData: CallingAppData
) {
	companion object
}
