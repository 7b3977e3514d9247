/*
 * Supplies the database with its migration steps, an empty set of required auto-migration specs
 * and a map from each DAO interface type to an instance, and lazily builds two DAO objects bound
 * to this database. The DAO getters use double-checked locking on volatile fields, so each DAO is
 * created at most once per database instance even under concurrent calls.
 */
package pro.caldedex.androidapp.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.AddTitleTranslationMigration;
import unnamed.AisearchDao;
import unnamed.AisearchDaoImpl;
import unnamed.CustomUrlActionDao;
import unnamed.CustomUrlActionDaoImpl;
import unnamed.FontDaoImpl;
import unnamed.FontMigration;
import unnamed.FontRepository;
import unnamed.GroupDao;
import unnamed.GroupDaoImpl;
import unnamed.ImageUrlMigration;
import unnamed.KeyValueDaoImpl;
import unnamed.KeyValueMigration;
import unnamed.KeyValueStore;
import unnamed.MarkDao;
import unnamed.MarkDaoImpl;
import unnamed.Migration;
import unnamed.SearchEngineDao;
import unnamed.SearchEngineDaoImpl;
import unnamed.SearchEngineMarkCrossRefDao_Impl;
import unnamed.SearchEngineMarkDao;
import unnamed.SearchEngineStatusMigration;
import unnamed.SearchEngineTagCrossRefDao;
import unnamed.SearchEngineTagCrossRefDaoImpl;
import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDaoImpl;
import unnamed.SearchHistoryMigration;
import unnamed.SourceTypeMigration;
import unnamed.SummaryDao;
import unnamed.SummaryDaoImpl;
import unnamed.SummaryMigration9To10;
import unnamed.TagDao;
import unnamed.TagDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set only inside getCustomUrlActionDao; volatile so a thread that skips the lock sees a fully
  // built instance once the reference is non-null.
  private volatile CustomUrlActionDao customUrlActionDao;

  private volatile TagDao tagDao;

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // The argument map is not read; every call builds eight new migration objects in this fixed
    // order and wraps them in a fixed-size list backed by the array.
    return Arrays.asList(new Migration[] {new SummaryMigration9To10(), new SourceTypeMigration(),
      new SearchEngineStatusMigration(), new FontMigration(), new KeyValueMigration(),
      new ImageUrlMigration(), new SearchHistoryMigration(),
      new AddTitleTranslationMigration()});
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // Stays empty, so no auto-migration spec instances are required from the caller.
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map getRequiredTypeConverters() {
    final Map _typeConvertersMap = new HashMap<>();
    // Twelve entries keyed by interface class, with values from static factory methods; HashMap
    // keeps no order, and a repeated key would replace the earlier value.
    _typeConvertersMap.put(KeyValueStore.class, KeyValueDaoImpl.create());
    _typeConvertersMap.put(GroupDao.class, GroupDaoImpl.emptyGroupList());
    _typeConvertersMap.put(FontRepository.class, FontDaoImpl.create());
    _typeConvertersMap.put(AisearchDao.class, AisearchDaoImpl.create());
    _typeConvertersMap.put(SearchEngineDao.class, SearchEngineDaoImpl.emptyList());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.create());
    _typeConvertersMap.put(TagDao.class, TagDaoImpl.create());
    _typeConvertersMap.put(MarkDao.class, MarkDaoImpl.create());
    _typeConvertersMap.put(CustomUrlActionDao.class, CustomUrlActionDaoImpl.create());
    _typeConvertersMap.put(SearchEngineTagCrossRefDao.class, SearchEngineTagCrossRefDaoImpl.create());
    _typeConvertersMap.put(SearchEngineMarkDao.class, SearchEngineMarkCrossRefDao_Impl.create());
    _typeConvertersMap.put(SummaryDao.class, SummaryDaoImpl.create());
    return _typeConvertersMap;
  }

  public CustomUrlActionDao getCustomUrlActionDao() {
    // Lock-free fast path; after the first creation, callers return here.
    if (customUrlActionDao != null) {
      return customUrlActionDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // first check and entering the monitor; without it two instances could exist.
        if(customUrlActionDao == null) {
          customUrlActionDao = new CustomUrlActionDaoImpl(this);
        }
        return customUrlActionDao;
      }
    }
  }

  public TagDao getTagDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      // Locks the same monitor as getCustomUrlActionDao, so creating one DAO briefly blocks
      // creating the other.
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new TagDaoImpl(this);
        }
        return tagDao;
      }
    }
  }
}
