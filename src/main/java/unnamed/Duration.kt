package unnamed

import kotlin.jvm.JvmInline

/**
 * Inline Long wrapper; it is boxed whenever it is used as a ConfigProvider.
 */
@JvmInline
value class Duration(internal val value: Long): ConfigProvider
