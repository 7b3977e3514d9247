/*
 * Abstract base holding two boolean flags and a nullable value that peek returns.
 */
package unnamed

abstract class AbstractRequestOptions(
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val value: Any?,
) {
    /**
     * Subclasses may override this to expose something else.
     */
    open fun peek(): Any? {
        return value
    }

    companion object
}
