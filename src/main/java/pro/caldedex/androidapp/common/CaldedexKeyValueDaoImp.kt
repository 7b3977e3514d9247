/*
 * Adapts the Room key-value DAO to KeyValueDao, passing each get, put and delete straight through.
 */
package pro.caldedex.androidapp.common

import pro.caldedex.androidapp.db.KeyValueDao
import pro.caldedex.androidapp.db.RoomKeyValueDao

class CaldedexKeyValueDaoImp(val keyValueDao: RoomKeyValueDao) : KeyValueDao {
  override fun get(key: String): String? {
    return keyValueDao.get(key)
  }

  override fun put(key: String, value: String) {
    keyValueDao.put(key, value)
  }

  override fun delete(key: String) {
    keyValueDao.delete(key)
  }
}
