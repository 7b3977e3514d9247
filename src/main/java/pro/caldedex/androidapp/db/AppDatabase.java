/*
 * Defines the app's Room database: twelve entity classes become its tables under schema version
 * 17, and two converter classes let Room store field types it cannot store natively. Each abstract
 * method hands callers the DAO for one group of tables, and Room supplies every implementation.
 */
package pro.caldedex.androidapp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.SearchEngineMarkCrossRef;
import com.caldedex.data.entity.SearchEngineTagCrossRef;
import com.caldedex.data.entity.SearchHistory;
import com.caldedex.data.entity.Summary;
import com.caldedex.data.entity.SummaryQAConverter;
import com.caldedex.data.entity.Tag;

import pro.caldedex.androidapp.db.converter.KeywrodConverter;
import pro.caldedex.androidapp.db.dao.AisearchDao;
import pro.caldedex.androidapp.db.dao.GroupDao;
import pro.caldedex.androidapp.db.dao.MarkDao;
import pro.caldedex.androidapp.db.dao.SearchEngineDao;
import pro.caldedex.androidapp.db.dao.SearchEngineMarkCrossRefDao;
import pro.caldedex.androidapp.db.dao.SearchEngineTagCrossRefDao;
import unnamed.CustomUrlActionDao;
import unnamed.SearchHistoryDao;
import unnamed.SummaryDao;
import unnamed.TagDao;

/**
 * Adding, removing or changing any listed entity changes the schema, so the version must be
 * raised. Opening an older on-device database then needs a matching migration or destructive
 * fallback, or Room throws.
 */
@Database(entities = {KeyValue.class, Font.class, GroupBean.class, Aisearch.class, Tag.class, Mark.class,
        SearchHistory.class, SearchEngine.class, CustomUrlAction.class, SearchEngineTagCrossRef.class,
        SearchEngineMarkCrossRef.class, Summary.class}, version = 17)
@TypeConverters({KeywrodConverter.class, SummaryQAConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // Callers obtain DAOs only through these accessors on a built database instance, never by
    // constructing them.
    public abstract SearchHistoryDao searchHistoryDao();

    public abstract SearchEngineDao searchEngineDao();

    public abstract RoomKeyValueDao keyValueDao();

    public abstract CustomUrlActionDao urlActionDao();

    public abstract TagDao tagDao();

    public abstract MarkDao markDao();

    public abstract GroupDao groupDao();

    public abstract SearchEngineMarkCrossRefDao searchEngineMarkCrossRefDao();

    public abstract SummaryDao summaryDao();
    public abstract SearchEngineTagCrossRefDao searchEngineTagCrossRefDao();

    public abstract FontDao fontDao();

    public abstract AisearchDao aisearchDao();
}
