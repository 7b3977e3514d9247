/*
 * Queries the repository obtained from DataManager.getInstance(), passing only null or false
 * arguments.
 */
package pro.caldedex.androidapp.ui.main.collect

import kotlinx.coroutines.CoroutineScope
import unnamed.DataManager

public suspend inline fun CoroutineScope.collectLoadCoroutine() =
    DataManager.getInstance()
        .getRepository()
        .query(null, false, false, null, null)
