/*
 * Abstract base holding a string key and a Bundle, both exposed to Java as plain fields.
 */
package unnamed

import android.os.Bundle

public abstract class StateHolder3(@JvmField val key: String, @JvmField val bundle: Bundle) {
  public companion object Defaults
}
