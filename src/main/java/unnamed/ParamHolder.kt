/*
 * Sealed contract for float parameters that are addressed by an integer id.
 */
package unnamed

sealed class ParamHolder {
  abstract fun getParam(id: Int): Float
  abstract fun setParam(id: Int, value: Float)
  abstract fun paramCount(): Int
  abstract fun withDefaults(): ParamHolder
  abstract fun reset()
}
