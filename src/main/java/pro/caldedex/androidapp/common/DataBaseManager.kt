/*
 * Gives access to the key-value DAO; Global holds the shared instance.
 */
package pro.caldedex.androidapp.common

import pro.caldedex.androidapp.db.KeyValueDao

interface DataBaseManager {
    fun keyValueDao(): KeyValueDao

    companion object {
        private const val TAG = "DataBaseManager"
    }
}
