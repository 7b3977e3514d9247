/*
 * Keeps the Home-key and recent-tasks pressed flags in memory and in the key-value store from
 * Global.dbManager, and lazily builds the caldedex.db Room database. The plain getters return only
 * the cached fields, which stay false until a suspend getter or setter runs.
 */
@file:JvmName("DbUtilKt")

package pro.caldedex.androidapp.db

import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.common.Global
import unnamed.AppContextRegistry
import unnamed.AppDatabase2

private var isHomeKeyPressed: Boolean = false
private var isRecentTaskPressed: Boolean = false

fun isRecentTaskPressed(): Boolean {
    return isRecentTaskPressed
}

fun isHomeKeyPressed(): Boolean {
    return isHomeKeyPressed
}

/**
 * toBoolean is true only for "true", ignoring case, so a missing or other stored value reads as
 * false. The result also refreshes the cache.
 */
suspend fun isRecentTaskFlag(): Boolean = withContext(Dispatchers.IO) {
    val flag = Global.dbManager.keyValueDao()
        .get(DEVICE_KEY_RECENT_TASK_PRESSED_FLAG).toBoolean()
    isRecentTaskPressed = flag
    flag
}

suspend fun isHomeKeyFlag(): Boolean = withContext(Dispatchers.IO) {
    val flag = Global.dbManager.keyValueDao()
        .get(DEVICE_KEY_HOME_PRESSED_FLAG).toBoolean()
    isHomeKeyPressed = flag
    flag
}

/**
 * The cache is set before the write, so the plain getters see the new value at once.
 */
suspend fun setRecentTaskFlag(pressed: Boolean) = withContext(Dispatchers.IO) {
    isRecentTaskPressed = pressed
    Global.dbManager.keyValueDao().put(DEVICE_KEY_RECENT_TASK_PRESSED_FLAG, pressed.toString())
}

suspend fun setHomeKeyFlag(pressed: Boolean) = withContext(Dispatchers.IO) {
    isHomeKeyPressed = pressed
    Global.dbManager.keyValueDao().put(DEVICE_KEY_HOME_PRESSED_FLAG, pressed.toString())
}

/**
 * Built on first access. The listed migrations cover versions 1→2, 2→3, 3→4 and 6→7, and any other
 * version change falls back to a destructive migration that drops the tables.
 */
val dbCaldedex: AppDatabase by lazy {
    Room.databaseBuilder(
        AppContextRegistry.get(),
        AppDatabase::class.java,
        "caldedex.db"
    ).fallbackToDestructiveMigration()
        .addMigrations(AppDatabase2.MIGRATION_1_2)
        .addMigrations(AppDatabase2.MIGRATION_2_3)
        .addMigrations(AppDatabase2.MIGRATION_3_4)
        .addMigrations(AppDatabase2.MIGRATION_6_7)
        .build()
}

private const val DEVICE_KEY_HOME_PRESSED_FLAG = "device_key_home_pressed_flag"
private const val DEVICE_KEY_RECENT_TASK_PRESSED_FLAG = "device_key_recent_task_pressed_flag"
