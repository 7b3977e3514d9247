/*
 * Holds two lazily built Room databases that share the AppDatabase schema but use separate files,
 * plus two in-memory flags. Each suspend saver moves to the IO dispatcher, sets its variable and
 * stores the value as "true" or "false" under its own preference key.
 */
package unnamed

import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.db.AppDatabase

/**
 * Built on first read, so the database is not created until code first touches this property.
 */
val appDatabase by lazy { buildAppDatabase() }

val syncDatabase by lazy { buildSyncDatabase() }

// Keeps the flag in memory and persists it as a string in the key-value store.
suspend fun saveRecentTaskPressed(pressed: Boolean) {
    withContext(Dispatchers.IO) {
        isRecentTaskPressed = pressed
        DatabaseProvider.getDatabase().preferenceDao().put("device_key_recent_task_pressed_flag", pressed.toString())
    }
}

suspend fun saveHomePressed(pressed: Boolean) {
    withContext(Dispatchers.IO) {
        isHomePressed = pressed
        DatabaseProvider.getDatabase().preferenceDao().put("device_key_home_pressed_flag", pressed.toString())
    }
}

var isRecentTaskPressed = false
var isHomePressed = false

/**
 * Room runs the listed migrations in sequence; if no path reaches the current version,
 * fallbackToDestructiveMigration lets it drop and recreate the tables, losing stored rows.
 */
fun buildAppDatabase() = Room
    .databaseBuilder(App.instance, AppDatabase::class.java, "caldedex.db")
    .fallbackToDestructiveMigration()
    .addMigrations(DatabaseMigrations.firstMigration)
    .addMigrations(DatabaseMigrations.secondMigration)
    .addMigrations(DatabaseMigrations.thirdMigration)
    .addMigrations(DatabaseMigrations.fourthMigration)
    .addMigrations(DatabaseMigrations.fifthMigration)
    .addMigrations(DatabaseMigrations.sixthMigration)
    .build()

/**
 * Same schema and migrations as the main database but a separate file, so the two hold independent
 * data.
 */
fun buildSyncDatabase() = Room
    .databaseBuilder(App.instance, AppDatabase::class.java, "caldedex_sync.db")
    .fallbackToDestructiveMigration()
    .addMigrations(DatabaseMigrations.firstMigration)
    .addMigrations(DatabaseMigrations.secondMigration)
    .addMigrations(DatabaseMigrations.thirdMigration)
    .addMigrations(DatabaseMigrations.fourthMigration)
    .addMigrations(DatabaseMigrations.fifthMigration)
    .addMigrations(DatabaseMigrations.sixthMigration)
    .build()
