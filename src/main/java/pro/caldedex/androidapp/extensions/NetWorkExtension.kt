package pro.caldedex.androidapp.extensions

/**
 * Equality compares block by reference, so instances match only when sharing one lambda.
 */
data class NetWorkExtension(var block: () -> Unit)

/**
 * A reply as the repositories pass it on: success with its data, or failure with the server's
 * message and code and no data.
 */
fun <T> pro.caldedex.androidapp.data.CaldedexResponse<T>.asState(): Pair<pro.caldedex.androidapp.network.State, T?> =
    if (success()) pro.caldedex.androidapp.network.State.success(msg()) to data
    else pro.caldedex.androidapp.network.State.fail(msg(), code) to null
