/*
 * Lazily creates and caches one data-access object per kind, each built with this database as its
 * argument. Every getter reads a volatile field without locking, then re-checks under a lock and
 * creates the object at most once. Getters may be called in any order, from any thread.
 */
package pro.caldedex.androidapp.db;

import unnamed.SearchEngineDao;
import unnamed.SearchEngineDaoImpl;
import unnamed.SearchEngineMarkCrossRefDao_Impl;
import unnamed.SearchEngineMarkDao;
import unnamed.SearchEngineTagCrossRefDao;
import unnamed.SearchEngineTagCrossRefDaoImpl;
import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile, like the other three fields, so a thread that reads without the lock and sees a
     * non-null value also sees a fully constructed object.
     */
    private volatile SearchHistoryDao searchHistoryDao;

    private volatile SearchEngineTagCrossRefDao searchEngineTagCrossRefDao;

    private volatile SearchEngineMarkDao searchEngineMarkDao;

    private volatile SearchEngineDao searchEngineDao;

    public SearchHistoryDao getSearchHistoryDao() {
        if (this.searchHistoryDao != null) {
            return this.searchHistoryDao;
        } else {
            // Locks on this instance, so all four getters share one monitor.
            synchronized (this) {
                // Re-checks because another thread may have created the object while this one
                // waited, which would otherwise yield two instances.
                if (this.searchHistoryDao == null) {
                    this.searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
                return this.searchHistoryDao;
            }
        }
    }

    public SearchEngineTagCrossRefDao getSearchEngineTagCrossRefDao() {
        if (this.searchEngineTagCrossRefDao != null) {
            return this.searchEngineTagCrossRefDao;
        } else {
            synchronized (this) {
                if (this.searchEngineTagCrossRefDao == null) {
                    this.searchEngineTagCrossRefDao = new SearchEngineTagCrossRefDaoImpl(this);
                }
                return this.searchEngineTagCrossRefDao;
            }
        }
    }

    public SearchEngineMarkDao getSearchEngineMarkDao() {
        if (this.searchEngineMarkDao != null) {
            return this.searchEngineMarkDao;
        } else {
            synchronized (this) {
                if (this.searchEngineMarkDao == null) {
                    this.searchEngineMarkDao = new SearchEngineMarkCrossRefDao_Impl(this);
                }
                return this.searchEngineMarkDao;
            }
        }
    }

    public SearchEngineDao getSearchEngineDao() {
        if (this.searchEngineDao != null) {
            return this.searchEngineDao;
        } else {
            synchronized (this) {
                if (this.searchEngineDao == null) {
                    this.searchEngineDao = new SearchEngineDaoImpl(this);
                }
                return this.searchEngineDao;
            }
        }
    }

}
