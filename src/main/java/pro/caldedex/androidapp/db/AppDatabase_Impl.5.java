/*
 * Lazily builds and caches one implementation of each of three data-access interfaces, passing
 * this database to its constructor, so later calls return the same instance.
 */
package pro.caldedex.androidapp.db;

import unnamed.AisearchDao;
import unnamed.AisearchDaoImpl;
import unnamed.FontRepository;
import unnamed.FontRepositoryImpl;
import unnamed.SummaryDao;
import unnamed.SummaryDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {

  @Override
  public SummaryDao summaryDao() {
    // Reads the cached instance without locking; the locked recheck below stops two threads that
    // both saw null from each building one.
    if (summaryDao != null) {
      return summaryDao;
    } else {
      synchronized(this) {
        if(summaryDao == null) {
          summaryDao = new SummaryDaoImpl(this);
        }
        return summaryDao;
      }
    }
  }

  @Override
  public FontRepository fontRepository() {
    if (fontRepository != null) {
      return fontRepository;
    } else {
      synchronized(this) {
        if(fontRepository == null) {
          fontRepository = new FontRepositoryImpl(this);
        }
        return fontRepository;
      }
    }
  }

  @Override
  public AisearchDao aisearchDao() {
    // Same check, lock and recheck steps as summaryDao.
    if (aisearchDao != null) {
      return aisearchDao;
    } else {
      synchronized(this) {
        if(aisearchDao == null) {
          aisearchDao = new AisearchDaoImpl(this);
        }
        return aisearchDao;
      }
    }
  }
}
