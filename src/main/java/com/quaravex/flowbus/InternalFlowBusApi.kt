package com.quaravex.flowbus

/**
 * Marks the flow bus's building blocks that only its own extensions are meant to call.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class InternalFlowBusApi
