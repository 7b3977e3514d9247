/*
 * Gives access to a data manager and database injected once into a holder on first use; a
 * non-blank token means logged in.
 */
package pro.caldedex.androidapp.di

import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.db.AppDatabase

object CaldedexDataManager {
    private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CaldedexDataManagerHolder().also { App.component.inject(it) }
    }

    val instance: AppDataManager = holder.instance
    val database: AppDatabase = holder.database

    val isLogin: Boolean
        get() = !instance.token.isNullOrBlank()
}
