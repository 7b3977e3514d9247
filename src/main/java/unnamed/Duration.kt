package unnamed

import kotlin.jvm.JvmInline

/**
 * Inline Long wrapper; ValueHolder holds it boxed.
 */
@JvmInline
value class Duration(internal val value: Long)
