/*
 * Formats a type projection as text: an "in " or "out " prefix chosen by variance, then the name.
 */
package unnamed

abstract class TypeProjectionRenderer : TypeProjection {
    companion object {
        fun render(projection: TypeProjection): String {
            val sb = StringBuilder()
            when (projection.variance) {
                Variance.IN -> sb.append("in ")
                Variance.OUT -> sb.append("out ")
                else -> {}
            }
            return sb.append(projection.name).toString()
        }
    }
}
