/*
 * A Boolean-producing callback that never returns a value: every invocation throws a
 * NullPointerException.
 */
package unnamed

class NullResultFunction(textProvider: TextProvider? = null) : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        throw NullPointerException()
    }
}
