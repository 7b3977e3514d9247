/*
 * Sends several values, joined into one string, to the fetch of the home view model's navigator2.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel

suspend fun HomeViewModelLambda1(model: HomeViewModel, values: List<String>, flag: Boolean): Any? {
    return model.navigator2.fetch(
        values.joinToString(","), flag
    )
}
