/*
 * Lazily creates and caches one DAO per getter, each built with this database, so repeated calls
 * return the same instance.
 */
package pro.caldedex.androidapp.db;

import unnamed.GroupDao;
import unnamed.GroupDaoImpl;
import unnamed.KeyValueDaoImpl;
import unnamed.KeyValueStore;
import unnamed.MarkDao;
import unnamed.MarkDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

  @Override
  public MarkDao getFirstDao2() {
    // The unlocked check skips synchronization once the DAO exists, and the check repeats under
    // the lock so racing first callers build only one instance.
    if (markDao != null) {
      return markDao;
    } else {
      synchronized(this) {
        if(markDao == null) {
          markDao = new MarkDaoImpl(this);
        }
        return markDao;
      }
    }
  }

  @Override
  public KeyValueStore getSecondDao2() {
    // Same lazy, locked creation as the mark DAO getter.
    if (keyValueStore != null) {
      return keyValueStore;
    } else {
      synchronized(this) {
        if(keyValueStore == null) {
          keyValueStore = new KeyValueDaoImpl(this);
        }
        return keyValueStore;
      }
    }
  }

  @Override
  public GroupDao getGroupDao() {
    if (groupDao != null) {
      return groupDao;
    } else {
      synchronized(this) {
        if(groupDao == null) {
          groupDao = new GroupDaoImpl(this);
        }
        return groupDao;
      }
    }
  }
}
