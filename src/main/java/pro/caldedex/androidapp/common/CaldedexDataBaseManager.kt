/*
 * Supplies the key-value DAO for the app database, wrapping the Room DAO.
 */
package pro.caldedex.androidapp.common

import pro.caldedex.androidapp.db.AppDatabase
import pro.caldedex.androidapp.db.KeyValueDao
import pro.caldedex.androidapp.db.dbCaldedex

/**
 * Builds one key-value wrapper per manager, defaulting to dbCaldedex.
 */
class CaldedexDataBaseManager(appDatabase: AppDatabase = dbCaldedex) : DataBaseManager {

  /**
   * Created once per manager instance, so every keyValueDao() call on that manager returns the
   * same wrapper.
   */
  private val keyValueDao: CaldedexKeyValueDaoImp = CaldedexKeyValueDaoImp(appDatabase.keyValueDao())

  override fun keyValueDao(): KeyValueDao = keyValueDao
}
