/*
 * Holds app-wide singletons that are created on first access.
 */
package pro.caldedex.androidapp.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object Global {
    val dbManager: DataBaseManager by lazy {
        CaldedexDataBaseManager()
    }

    val appScope by lazy {
        // SupervisorJob keeps one failed child from cancelling the rest; Main.immediate runs at
        // once when already on the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

}
