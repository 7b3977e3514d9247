package pro.caldedex.androidapp.db;

import unnamed.AisearchDao;
import unnamed.CustomUrlActionDao;
import unnamed.FontRepository;
import unnamed.GroupDao;
import unnamed.KeyValueStore;
import unnamed.MarkDao;
import unnamed.SearchEngineDao;
import unnamed.SearchEngineMarkDao;
import unnamed.SearchEngineTagCrossRefDao;
import unnamed.SearchHistoryDao;
import unnamed.SummaryDao;
import unnamed.TagDao;
import unnamed.gb7;

/**
 * Every getter is abstract, so each concrete subclass must supply all of them. Adding or removing
 * a getter here changes what every such subclass has to implement.
 */
public abstract class AppDatabase extends gb7 {
    public abstract SearchHistoryDao getSearchHistoryDao();

    public abstract SearchEngineDao getSearchEngineDao();

    public abstract KeyValueStore getKeyValueStore();

    public abstract CustomUrlActionDao getCustomUrlActionDao();

    public abstract TagDao getTagDao();

    public abstract MarkDao getMarkDao();

    public abstract GroupDao getGroupDao();

    public abstract SearchEngineMarkDao getSearchEngineMarkDao();

    public abstract SummaryDao getSummaryDao();
    public abstract SearchEngineTagCrossRefDao getSearchEngineTagCrossRefDao();

    public abstract FontRepository getFontRepository();

    public abstract AisearchDao getAisearchDao();
}
