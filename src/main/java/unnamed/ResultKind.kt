/*
 * Result outcomes: three kinds carry a Long value, and Empty carries nothing.
 */
package unnamed

sealed class ResultKind {
    class Code(val value: Long) : ResultKind()
    class InfoCallback(val value: Long) : ResultKind()
    class InfoSession(val value: Long) : ResultKind()
    object Empty : ResultKind()
}
