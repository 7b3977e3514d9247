/*
 * Asks the model's lazy state to fetch, then returns Unit.
 */
package pro.caldedex.androidapp.ui.main

internal class LazyStateFetch(
    private val model: MainViewModel,
) {
    suspend fun run(): Any? {
        model.lazyState.fetch()
        return Unit
    }
}
