package pro.caldedex.androidapp.extensions

/**
 * Equality compares block by reference, so instances match only when sharing one lambda.
 */
data class NetWorkExtension(var block: () -> Unit)
