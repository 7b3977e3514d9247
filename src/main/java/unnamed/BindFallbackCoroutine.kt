/*
 * Passes the code and state to a new repository's bindWeibo call and returns its result.
 */
package unnamed

import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.WeiboAccount

class BindFallbackCoroutine(
    private val code: String,
    private val state: String?,
) {

    suspend operator fun invoke(): Pair<State, WeiboAccount?> {
        val repository = CaldedexRepository()
        // A null state throws NullPointerException here.
        return repository.bindWeibo(code, state!!)
    }
}
