package com.quaravex.ktx

/**
 * A lazy value without locking, for values only touched from one thread (the main thread).
 */
fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
