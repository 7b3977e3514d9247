/*
 * Defines the Room database behind AppDatabase: the twelve tables it expects, the SQL that
 * creates, drops or empties them, and the lazily built DAO objects that run queries against it.
 * createOpenHelper hands Room a delegate for schema version 17 that builds every table on a fresh
 * file, checks each table's live layout against the expected one after migrations, and wires up
 * change tracking and callbacks when the file opens. createInvalidationTracker names the same
 * twelve tables so observers can watch them, and clearAllTables deletes their rows in one
 * transaction. Eight Migration objects and the type converters each DAO needs are reported to Room
 * through the remaining overrides, and each DAO getter builds its DAO once per database instance
 * under a shared lock.
 */
package pro.caldedex.androidapp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pro.caldedex.androidapp.db.dao.AisearchDao;
import pro.caldedex.androidapp.db.dao.AisearchDao_Impl;
import pro.caldedex.androidapp.db.dao.GroupDao;
import pro.caldedex.androidapp.db.dao.GroupDao_Impl;
import pro.caldedex.androidapp.db.dao.MarkDao;
import pro.caldedex.androidapp.db.dao.MarkDao_Impl;
import pro.caldedex.androidapp.db.dao.SearchEngineDao;
import pro.caldedex.androidapp.db.dao.SearchEngineDao_Impl;
import pro.caldedex.androidapp.db.dao.SearchEngineMarkCrossRefDao;
import pro.caldedex.androidapp.db.dao.SearchEngineMarkCrossRefDao_Impl;
import pro.caldedex.androidapp.db.dao.SearchEngineTagCrossRefDao;
import pro.caldedex.androidapp.db.dao.SearchEngineTagCrossRefDao_Impl;
import unnamed.AddTitleTranslationMigration;
import unnamed.CustomUrlActionDao;
import unnamed.CustomUrlActionDaoImpl;
import unnamed.FontDaoImpl;
import unnamed.FontMigration;
import unnamed.KeyValueMigration;
import unnamed.MarkImageUrlMigration;
import unnamed.SearchEngineStatusMigration;
import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDaoImpl;
import unnamed.SearchHistoryMigration;
import unnamed.SourceTypeMigration;
import unnamed.SummaryDao;
import unnamed.SummaryDaoImpl;
import unnamed.SummaryMigration9To10;
import unnamed.TagDao;
import unnamed.TagDaoImpl;

/**
 * Concrete AppDatabase that Room instantiates; unchecked warnings come from the raw HashSet
 * foreign-key sets and the casts of mCallbacks entries, so the suppression covers those lines
 * rather than hiding a type mismatch in the DAO fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter below; volatile lets a
  // thread that reads a non-null value without taking the lock see a fully constructed DAO, which
  // the unlocked fast path in every getter depends on.
  private volatile SearchHistoryDao searchHistoryDao;

  private volatile SearchEngineDao searchEngineDao;

  private volatile RoomKeyValueDao keyValueDao;

  private volatile CustomUrlActionDao customUrlActionDao;

  private volatile TagDao tagDao;

  private volatile MarkDao markDao;

  private volatile GroupDao groupDao;

  private volatile SearchEngineMarkCrossRefDao searchEngineMarkCrossRefDao;

  private volatile SummaryDao summaryDao;

  private volatile SearchEngineTagCrossRefDao searchEngineTagCrossRefDao;

  private volatile FontDao fontDao;

  private volatile AisearchDao aisearchDao;

  // Builds the SQLite open helper Room uses for every connection; Room calls the delegate's
  // methods while the file is opened, created, upgraded or found to need a destructive reset.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 17 and two hash strings; RoomOpenHelper compares the
    // stored identity hash with the first string on open, so the strings, the version and the
    // table layout below must change together or the open fails.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Compares every expected table layout with the one found in the opened database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each block below follows one pattern: describe the expected columns, foreign keys and
        // indices, read the real layout with TableInfo.read, and stop at the first table that
        // differs.
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null flag, primary-key position (0 for none),
        // default value and origin; here key is the sole primary key at position 1 and both
        // columns must be non-null, matching the KeyValue CREATE statement.
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        // No table in this database declares foreign keys, so every such set is empty and the
        // comparison only passes if the live table also has none.
        final HashSet _foreignKeysKeyValue = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("KeyValue", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(db, "KeyValue");
        // Any difference in column names, types, nullability, primary-key positions, defaults,
        // foreign keys or indices makes the tables unequal; a migration that adds a column but
        // misses NOT NULL or a default therefore fails here.
        if (! _infoKeyValue.equals(_existingKeyValue)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found layouts so the mismatch can be read directly; Room turns a false result into an
          // exception, so the database never opens with a layout that differs.
          return new RoomOpenHelper.ValidationResult(false, "KeyValue(pro.caldedex.androidapp.db.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        // Font has five columns with key as primary key; the map is sized to the column count, 5
        // here, which only affects initial capacity and not the comparison.
        final HashMap<String, TableInfo.Column> _columnsFont = new HashMap<String, TableInfo.Column>(5);
        _columnsFont.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsFont.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsFont.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsFont.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
        _columnsFont.put("extra", new TableInfo.Column("extra", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFont = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFont = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFont = new TableInfo("Font", _columnsFont, _foreignKeysFont, _indicesFont);
        final TableInfo _existingFont = TableInfo.read(db, "Font");
        if (! _infoFont.equals(_existingFont)) {
          return new RoomOpenHelper.ValidationResult(false, "Font(pro.caldedex.androidapp.db.Font).\n"
                  + " Expected:\n" + _infoFont + "\n"
                  + " Found:\n" + _existingFont);
        }
        // The groups table holds thirteen columns keyed by groupId; the name groups and the column
        // index are SQL keywords, which is why the CREATE statement quotes every identifier in
        // backticks.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(13);
        _columnsGroups.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
        // groupName passes false for the not-null flag, so the live column must allow NULL,
        // matching the bare TEXT in the CREATE statement; adding NOT NULL there alone would break
        // validation.
        _columnsGroups.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        _columnsGroups.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("coverContent", new TableInfo.Column("coverContent", "TEXT", false, 0, null, 1));
        _columnsGroups.put("coverType", new TableInfo.Column("coverType", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("coverAdaptive", new TableInfo.Column("coverAdaptive", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("archiving", new TableInfo.Column("archiving", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsGroups.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsGroups.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("parentGroupId", new TableInfo.Column("parentGroupId", "TEXT", false, 0, null, 1));
        _columnsGroups.put("expand", new TableInfo.Column("expand", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGroups = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(1);
        // The non-unique ascending index on groupName must exist in the file under exactly this
        // name, since index names take part in the comparison.
        _indicesGroups.add(new TableInfo.Index("index_groups_groupName", false, Arrays.asList("groupName"), Arrays.asList("ASC")));
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.caldedex.data.entity.GroupBean).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // aisearches has nineteen columns keyed by idStr; idStr is both the primary key and the
        // subject of a separate non-unique index, and both must be present for the layouts to
        // match.
        final HashMap<String, TableInfo.Column> _columnsAisearches = new HashMap<String, TableInfo.Column>(19);
        _columnsAisearches.put("idStr", new TableInfo.Column("idStr", "TEXT", true, 1, null, 1));
        _columnsAisearches.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("coverContent", new TableInfo.Column("coverContent", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("coverType", new TableInfo.Column("coverType", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("coverAdaptive", new TableInfo.Column("coverAdaptive", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("filterCondition", new TableInfo.Column("filterCondition", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("showStarTarget", new TableInfo.Column("showStarTarget", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("filters", new TableInfo.Column("filters", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("showUnread", new TableInfo.Column("showUnread", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("createTimeIntervalType", new TableInfo.Column("createTimeIntervalType", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("showMark", new TableInfo.Column("showMark", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("articleState", new TableInfo.Column("articleState", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("keywordList", new TableInfo.Column("keywordList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAisearches = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAisearches = new HashSet<TableInfo.Index>(2);
        _indicesAisearches.add(new TableInfo.Index("index_aisearches_idStr", false, Arrays.asList("idStr"), Arrays.asList("ASC")));
        // Second index of aisearches; the set holds two entries and the live table must have both
        // names with the same column and ASC order.
        _indicesAisearches.add(new TableInfo.Index("index_aisearches_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoAisearches = new TableInfo("aisearches", _columnsAisearches, _foreignKeysAisearches, _indicesAisearches);
        final TableInfo _existingAisearches = TableInfo.read(db, "aisearches");
        if (! _infoAisearches.equals(_existingAisearches)) {
          return new RoomOpenHelper.ValidationResult(false, "aisearches(com.caldedex.data.entity.Aisearch).\n"
                  + " Expected:\n" + _infoAisearches + "\n"
                  + " Found:\n" + _existingAisearches);
        }
        // The tag table is keyed by tagID and carries two columns with SQL defaults, which the
        // comparison also checks.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(10);
        _columnsTag.put("tagID", new TableInfo.Column("tagID", "TEXT", true, 1, null, 1));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTag.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsTag.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsTag.put("createTimeStamp", new TableInfo.Column("createTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsTag.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsTag.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsTag.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        // The default value is given as the string "0", matching DEFAULT 0 in the CREATE
        // statement; a migration that adds expand or rank without that default leaves a table that
        // fails validation even though the column exists.
        _columnsTag.put("expand", new TableInfo.Column("expand", "INTEGER", true, 0, "0", 1));
        _columnsTag.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysTag = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(2);
        _indicesTag.add(new TableInfo.Index("index_tag_tagID", false, Arrays.asList("tagID"), Arrays.asList("ASC")));
        _indicesTag.add(new TableInfo.Index("index_tag_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(db, "tag");
        if (! _infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(com.caldedex.data.entity.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // mark is the widest entity after searchengine with twenty-seven columns keyed by markID;
        // start and end offsets, parent indices and tag names are all stored per row, with the
        // integer ones declared non-null.
        final HashMap<String, TableInfo.Column> _columnsMark = new HashMap<String, TableInfo.Column>(27);
        _columnsMark.put("markID", new TableInfo.Column("markID", "TEXT", true, 1, null, 1));
        _columnsMark.put("startParentTagName", new TableInfo.Column("startParentTagName", "TEXT", false, 0, null, 1));
        _columnsMark.put("startTextOffset", new TableInfo.Column("startTextOffset", "INTEGER", true, 0, null, 1));
        _columnsMark.put("startParentIndex", new TableInfo.Column("startParentIndex", "INTEGER", true, 0, null, 1));
        _columnsMark.put("endParentTagName", new TableInfo.Column("endParentTagName", "TEXT", false, 0, null, 1));
        _columnsMark.put("endTextOffset", new TableInfo.Column("endTextOffset", "INTEGER", true, 0, null, 1));
        _columnsMark.put("endParentIndex", new TableInfo.Column("endParentIndex", "INTEGER", true, 0, null, 1));
        _columnsMark.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsMark.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsMark.put("matchText", new TableInfo.Column("matchText", "TEXT", false, 0, null, 1));
        _columnsMark.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsMark.put("createTimeStamp", new TableInfo.Column("createTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsMark.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsMark.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsMark.put("engineID", new TableInfo.Column("engineID", "TEXT", false, 0, null, 1));
        _columnsMark.put("noteText", new TableInfo.Column("noteText", "TEXT", false, 0, null, 1));
        _columnsMark.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsMark.put("links", new TableInfo.Column("links", "TEXT", false, 0, null, 1));
        _columnsMark.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        // ratio is the only REAL column in the schema and is non-null, so a migration must create
        // it as REAL NOT NULL for the mark table to match.
        _columnsMark.put("ratio", new TableInfo.Column("ratio", "REAL", true, 0, null, 1));
        _columnsMark.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMark.put("colorType", new TableInfo.Column("colorType", "INTEGER", true, 0, null, 1));
        // sourceType and matchIndex carry a default of 0, unlike the other integer columns of
        // mark; these defaults are what the CREATE statement and any migration adding these
        // columns must supply.
        _columnsMark.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, "0", 1));
        _columnsMark.put("matchIndex", new TableInfo.Column("matchIndex", "INTEGER", true, 0, "0", 1));
        _columnsMark.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsMark.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1));
        _columnsMark.put("caldedexImageUrl", new TableInfo.Column("caldedexImageUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMark = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMark = new HashSet<TableInfo.Index>(1);
        _indicesMark.add(new TableInfo.Index("index_mark_markID", false, Arrays.asList("markID"), Arrays.asList("ASC")));
        final TableInfo _infoMark = new TableInfo("mark", _columnsMark, _foreignKeysMark, _indicesMark);
        final TableInfo _existingMark = TableInfo.read(db, "mark");
        if (! _infoMark.equals(_existingMark)) {
          return new RoomOpenHelper.ValidationResult(false, "mark(com.caldedex.data.entity.Mark).\n"
                  + " Expected:\n" + _infoMark + "\n"
                  + " Found:\n" + _existingMark);
        }
        // searchhistory is the only table with an integer primary key, hisId, created as INTEGER
        // PRIMARY KEY AUTOINCREMENT so SQLite assigns increasing ids.
        final HashMap<String, TableInfo.Column> _columnsSearchhistory = new HashMap<String, TableInfo.Column>(5);
        _columnsSearchhistory.put("hisId", new TableInfo.Column("hisId", "INTEGER", true, 1, null, 1));
        _columnsSearchhistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSearchhistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsSearchhistory.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        // type defaults to 0, so rows inserted without it still satisfy the NOT NULL constraint.
        _columnsSearchhistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysSearchhistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSearchhistory = new HashSet<TableInfo.Index>(1);
        // hisId is both the integer primary key and covered by its own non-unique index; the index
        // must be present because the validation compares index sets exactly.
        _indicesSearchhistory.add(new TableInfo.Index("index_searchhistory_hisId", false, Arrays.asList("hisId"), Arrays.asList("ASC")));
        final TableInfo _infoSearchhistory = new TableInfo("searchhistory", _columnsSearchhistory, _foreignKeysSearchhistory, _indicesSearchhistory);
        final TableInfo _existingSearchhistory = TableInfo.read(db, "searchhistory");
        if (! _infoSearchhistory.equals(_existingSearchhistory)) {
          return new RoomOpenHelper.ValidationResult(false, "searchhistory(com.caldedex.data.entity.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchhistory + "\n"
                  + " Found:\n" + _existingSearchhistory);
        }
        // searchengine is the largest table with thirty-one columns keyed by userSearchEngineID;
        // the map capacity matches that count, and the CREATE statement lists the same thirty-one
        // columns.
        final HashMap<String, TableInfo.Column> _columnsSearchengine = new HashMap<String, TableInfo.Column>(31);
        _columnsSearchengine.put("userSearchEngineID", new TableInfo.Column("userSearchEngineID", "TEXT", true, 1, null, 1));
        _columnsSearchengine.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // titleTranslation is a nullable TEXT column; AddTitleTranslationMigration is among the
        // migrations returned below, and whatever it adds has to end up with this exact name, type
        // and nullability.
        _columnsSearchengine.put("titleTranslation", new TableInfo.Column("titleTranslation", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("targetURL", new TableInfo.Column("targetURL", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("homeURL", new TableInfo.Column("homeURL", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("archiveName", new TableInfo.Column("archiveName", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("articleName", new TableInfo.Column("articleName", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("articleURL", new TableInfo.Column("articleURL", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("littleIcon", new TableInfo.Column("littleIcon", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("archiving", new TableInfo.Column("archiving", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("starTarget", new TableInfo.Column("starTarget", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("hasMark", new TableInfo.Column("hasMark", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("createTimeStamp", new TableInfo.Column("createTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("inBlackOrWhiteList", new TableInfo.Column("inBlackOrWhiteList", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("articleWordCount", new TableInfo.Column("articleWordCount", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("byline", new TableInfo.Column("byline", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("resourceURL", new TableInfo.Column("resourceURL", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("articleReadLine", new TableInfo.Column("articleReadLine", "INTEGER", true, 0, null, 1));
        // articleTotalLine is the only searchengine column with a default, 0; articleReadLine next
        // to it has none, so the two must not be created alike by a migration.
        _columnsSearchengine.put("articleTotalLine", new TableInfo.Column("articleTotalLine", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysSearchengine = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSearchengine = new HashSet<TableInfo.Index>(2);
        // Two non-unique indices, on groupId and on createTimeStamp, must both exist for this
        // table to validate.
        _indicesSearchengine.add(new TableInfo.Index("index_searchengine_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        _indicesSearchengine.add(new TableInfo.Index("index_searchengine_createTimeStamp", false, Arrays.asList("createTimeStamp"), Arrays.asList("ASC")));
        final TableInfo _infoSearchengine = new TableInfo("searchengine", _columnsSearchengine, _foreignKeysSearchengine, _indicesSearchengine);
        final TableInfo _existingSearchengine = TableInfo.read(db, "searchengine");
        if (! _infoSearchengine.equals(_existingSearchengine)) {
          return new RoomOpenHelper.ValidationResult(false, "searchengine(com.caldedex.data.entity.SearchEngine).\n"
                  + " Expected:\n" + _infoSearchengine + "\n"
                  + " Found:\n" + _existingSearchengine);
        }
        // customurlaction has eight columns keyed by id and, unlike most tables here, no index at
        // all, so its live index set must also be empty.
        final HashMap<String, TableInfo.Column> _columnsCustomurlaction = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomurlaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCustomurlaction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCustomurlaction.put("coverContent", new TableInfo.Column("coverContent", "TEXT", false, 0, null, 1));
        _columnsCustomurlaction.put("coverType", new TableInfo.Column("coverType", "INTEGER", true, 0, null, 1));
        _columnsCustomurlaction.put("coverAdaptive", new TableInfo.Column("coverAdaptive", "INTEGER", true, 0, null, 1));
        _columnsCustomurlaction.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsCustomurlaction.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCustomurlaction.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCustomurlaction = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCustomurlaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomurlaction = new TableInfo("customurlaction", _columnsCustomurlaction, _foreignKeysCustomurlaction, _indicesCustomurlaction);
        final TableInfo _existingCustomurlaction = TableInfo.read(db, "customurlaction");
        if (! _infoCustomurlaction.equals(_existingCustomurlaction)) {
          return new RoomOpenHelper.ValidationResult(false, "customurlaction(com.caldedex.data.entity.CustomUrlAction).\n"
                  + " Expected:\n" + _infoCustomurlaction + "\n"
                  + " Found:\n" + _existingCustomurlaction);
        }
        // The tag cross-reference table joins searchengine rows to tag rows through a two-column
        // primary key; the positions 1 and 2 fix the key order as userSearchEngineID then tagID.
        final HashMap<String, TableInfo.Column> _columnsSearchEngineTagCrossRef = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchEngineTagCrossRef.put("userSearchEngineID", new TableInfo.Column("userSearchEngineID", "TEXT", true, 1, null, 1));
        _columnsSearchEngineTagCrossRef.put("tagID", new TableInfo.Column("tagID", "TEXT", true, 2, null, 1));
        // status is the only non-key column of this link table and may be NULL.
        _columnsSearchEngineTagCrossRef.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSearchEngineTagCrossRef = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSearchEngineTagCrossRef = new HashSet<TableInfo.Index>(1);
        // The composite key starts with userSearchEngineID, so lookups by tagID alone cannot use
        // it; this separate index on tagID covers that direction.
        _indicesSearchEngineTagCrossRef.add(new TableInfo.Index("index_SearchEngineTagCrossRef_tagID", false, Arrays.asList("tagID"), Arrays.asList("ASC")));
        final TableInfo _infoSearchEngineTagCrossRef = new TableInfo("SearchEngineTagCrossRef", _columnsSearchEngineTagCrossRef, _foreignKeysSearchEngineTagCrossRef, _indicesSearchEngineTagCrossRef);
        final TableInfo _existingSearchEngineTagCrossRef = TableInfo.read(db, "SearchEngineTagCrossRef");
        if (! _infoSearchEngineTagCrossRef.equals(_existingSearchEngineTagCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchEngineTagCrossRef(com.caldedex.data.entity.SearchEngineTagCrossRef).\n"
                  + " Expected:\n" + _infoSearchEngineTagCrossRef + "\n"
                  + " Found:\n" + _existingSearchEngineTagCrossRef);
        }
        // The mark cross-reference table has only its two key columns, userSearchEngineID at
        // position 1 and markID at position 2, with an extra index on markID for reverse lookups.
        final HashMap<String, TableInfo.Column> _columnsSearchEngineMarkCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchEngineMarkCrossRef.put("userSearchEngineID", new TableInfo.Column("userSearchEngineID", "TEXT", true, 1, null, 1));
        _columnsSearchEngineMarkCrossRef.put("markID", new TableInfo.Column("markID", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysSearchEngineMarkCrossRef = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSearchEngineMarkCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesSearchEngineMarkCrossRef.add(new TableInfo.Index("index_SearchEngineMarkCrossRef_markID", false, Arrays.asList("markID"), Arrays.asList("ASC")));
        final TableInfo _infoSearchEngineMarkCrossRef = new TableInfo("SearchEngineMarkCrossRef", _columnsSearchEngineMarkCrossRef, _foreignKeysSearchEngineMarkCrossRef, _indicesSearchEngineMarkCrossRef);
        final TableInfo _existingSearchEngineMarkCrossRef = TableInfo.read(db, "SearchEngineMarkCrossRef");
        if (! _infoSearchEngineMarkCrossRef.equals(_existingSearchEngineMarkCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchEngineMarkCrossRef(com.caldedex.data.entity.SearchEngineMarkCrossRef).\n"
                  + " Expected:\n" + _infoSearchEngineMarkCrossRef + "\n"
                  + " Found:\n" + _existingSearchEngineMarkCrossRef);
        }
        // summary has eleven columns keyed by summaryId.
        final HashMap<String, TableInfo.Column> _columnsSummary = new HashMap<String, TableInfo.Column>(11);
        _columnsSummary.put("summaryId", new TableInfo.Column("summaryId", "TEXT", true, 1, null, 1));
        _columnsSummary.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsSummary.put("qas", new TableInfo.Column("qas", "TEXT", false, 0, null, 1));
        // genStatus is an INTEGER that may be NULL, the only nullable integer column in the
        // schema, so its CREATE entry carries no NOT NULL.
        _columnsSummary.put("genStatus", new TableInfo.Column("genStatus", "INTEGER", false, 0, null, 1));
        _columnsSummary.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsSummary.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        // engineId is a non-null TEXT column that is not part of the key, so every summary row
        // must be stored with an engine id.
        _columnsSummary.put("engineId", new TableInfo.Column("engineId", "TEXT", true, 0, null, 1));
        _columnsSummary.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsSummary.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsSummary.put("createTimeStamp", new TableInfo.Column("createTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsSummary.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSummary = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSummary = new HashSet<TableInfo.Index>(1);
        _indicesSummary.add(new TableInfo.Index("index_summary_summaryId", false, Arrays.asList("summaryId"), Arrays.asList("ASC")));
        final TableInfo _infoSummary = new TableInfo("summary", _columnsSummary, _foreignKeysSummary, _indicesSummary);
        final TableInfo _existingSummary = TableInfo.read(db, "summary");
        if (! _infoSummary.equals(_existingSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "summary(com.caldedex.data.entity.Summary).\n"
                  + " Expected:\n" + _infoSummary + "\n"
                  + " Found:\n" + _existingSummary);
        }
        // Reached only when all twelve tables matched; a valid result with no message lets Room
        // finish opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs before any migration step; Room's DBUtil drops its triggers that keep full-text
      // tables in sync, so migrations see the tables without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
      }

      // Nothing needs to run after migrations, since validation of the result happens in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {
      }

      // Runs each time a connection is opened, after creation, migration and validation have
      // succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database reference is stored before the invalidation tracker is set up, because the
        // tracker and later queries work through this connection.
        mDatabase = db;
        // Initialising the tracker here, before user callbacks run, means any observers or queries
        // those callbacks start already have change tracking in place.
        internalInitInvalidationTracker(db);
        // mCallbacks stays null when the builder registered no callbacks, so the loop is skipped;
        // otherwise each callback is told in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Runs once when the file is first created, after createAllTables, and passes the event to
      // each registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      // Builds the whole schema on a new file or after a destructive reset; every statement uses
      // IF NOT EXISTS so running it on a file that already has some of these tables does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Font` (`displayName` TEXT NOT NULL, `key` TEXT NOT NULL, `filePath` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `extra` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`groupId` TEXT NOT NULL, `groupName` TEXT, `index` INTEGER NOT NULL, `coverContent` TEXT, `coverType` INTEGER NOT NULL, `coverAdaptive` INTEGER NOT NULL, `archiving` INTEGER NOT NULL, `size` INTEGER NOT NULL, `status` TEXT, `updateTime` TEXT, `updateTimeStamp` INTEGER NOT NULL, `parentGroupId` TEXT, `expand` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // Each index is created right after its table, since an index cannot be created on a table
        // that does not yet exist.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_groupName` ON `groups` (`groupName`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `aisearches` (`idStr` TEXT NOT NULL, `name` TEXT, `coverContent` TEXT, `coverType` INTEGER NOT NULL, `coverAdaptive` INTEGER NOT NULL, `keywords` TEXT, `index` INTEGER NOT NULL, `filterCondition` INTEGER NOT NULL, `showStarTarget` INTEGER NOT NULL, `userId` TEXT, `updateTime` TEXT, `updateTimeStamp` INTEGER NOT NULL, `status` TEXT, `filters` TEXT, `showUnread` INTEGER NOT NULL, `createTimeIntervalType` INTEGER NOT NULL, `showMark` INTEGER NOT NULL, `articleState` INTEGER NOT NULL, `keywordList` TEXT, PRIMARY KEY(`idStr`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_aisearches_idStr` ON `aisearches` (`idStr`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_aisearches_name` ON `aisearches` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tagID` TEXT NOT NULL, `name` TEXT, `createTime` TEXT, `updateTime` TEXT, `createTimeStamp` INTEGER NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `status` TEXT, `parentId` TEXT, `expand` INTEGER NOT NULL DEFAULT 0, `rank` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`tagID`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_tagID` ON `tag` (`tagID`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_name` ON `tag` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mark` (`markID` TEXT NOT NULL, `startParentTagName` TEXT, `startTextOffset` INTEGER NOT NULL, `startParentIndex` INTEGER NOT NULL, `endParentTagName` TEXT, `endTextOffset` INTEGER NOT NULL, `endParentIndex` INTEGER NOT NULL, `index` INTEGER NOT NULL, `text` TEXT, `matchText` TEXT, `createTime` TEXT, `createTimeStamp` INTEGER NOT NULL, `updateTime` TEXT, `updateTimeStamp` INTEGER NOT NULL, `engineID` TEXT, `noteText` TEXT, `status` TEXT, `links` TEXT, `url` TEXT, `ratio` REAL NOT NULL, `type` INTEGER NOT NULL, `colorType` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL DEFAULT 0, `matchIndex` INTEGER NOT NULL DEFAULT 0, `cover` TEXT, `isPrivate` INTEGER NOT NULL, `caldedexImageUrl` TEXT, PRIMARY KEY(`markID`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_mark_markID` ON `mark` (`markID`)");
        // AUTOINCREMENT together with INTEGER PRIMARY KEY makes SQLite keep a growing counter, so
        // ids of deleted search history rows are not reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchhistory` (`hisId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `createTime` INTEGER NOT NULL, `extra` TEXT, `type` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_searchhistory_hisId` ON `searchhistory` (`hisId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchengine` (`userSearchEngineID` TEXT NOT NULL, `title` TEXT, `titleTranslation` TEXT, `description` TEXT, `targetURL` TEXT, `homeURL` TEXT, `archiveName` TEXT, `content` TEXT, `articleName` TEXT, `cover` TEXT, `articleURL` TEXT, `littleIcon` TEXT, `archiving` INTEGER NOT NULL, `starTarget` INTEGER NOT NULL, `hasMark` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `groupId` TEXT, `groupName` TEXT, `createTime` TEXT, `createTimeStamp` INTEGER NOT NULL, `updateTime` TEXT, `updateTimeStamp` INTEGER NOT NULL, `status` TEXT, `type` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `inBlackOrWhiteList` INTEGER NOT NULL, `articleWordCount` INTEGER NOT NULL, `byline` TEXT, `resourceURL` TEXT, `articleReadLine` INTEGER NOT NULL, `articleTotalLine` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userSearchEngineID`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_searchengine_groupId` ON `searchengine` (`groupId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_searchengine_createTimeStamp` ON `searchengine` (`createTimeStamp`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customurlaction` (`id` TEXT NOT NULL, `name` TEXT, `coverContent` TEXT, `coverType` INTEGER NOT NULL, `coverAdaptive` INTEGER NOT NULL, `url` TEXT, `type` INTEGER NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchEngineTagCrossRef` (`userSearchEngineID` TEXT NOT NULL, `tagID` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`userSearchEngineID`, `tagID`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchEngineTagCrossRef_tagID` ON `SearchEngineTagCrossRef` (`tagID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchEngineMarkCrossRef` (`userSearchEngineID` TEXT NOT NULL, `markID` TEXT NOT NULL, PRIMARY KEY(`userSearchEngineID`, `markID`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchEngineMarkCrossRef_markID` ON `SearchEngineMarkCrossRef` (`markID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `summary` (`summaryId` TEXT NOT NULL, `summary` TEXT, `qas` TEXT, `genStatus` INTEGER, `isRead` INTEGER NOT NULL, `status` TEXT, `engineId` TEXT NOT NULL, `createTime` TEXT, `updateTime` TEXT, `createTimeStamp` INTEGER NOT NULL, `updateTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`summaryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_summary_summaryId` ON `summary` (`summaryId`)");
        // The master table is created last and holds one row with the identity hash; on later
        // opens RoomOpenHelper reads it to decide whether the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row keyed 42, so repeated calls leave exactly
        // one stored hash, the same string passed to the delegate above.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0557b46ad3a601ef141bfb29c9249461')");
      }

      // Used when Room resets the schema destructively; the twelve tables go in the same order
      // they were created, and since none has foreign keys the order has no effect on success.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not dropped here; createAllTables later overwrites its single row,
        // so the stored hash ends up current.
        db.execSQL("DROP TABLE IF EXISTS `KeyValue`");
        db.execSQL("DROP TABLE IF EXISTS `Font`");
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `aisearches`");
        db.execSQL("DROP TABLE IF EXISTS `tag`");
        db.execSQL("DROP TABLE IF EXISTS `mark`");
        db.execSQL("DROP TABLE IF EXISTS `searchhistory`");
        db.execSQL("DROP TABLE IF EXISTS `searchengine`");
        db.execSQL("DROP TABLE IF EXISTS `customurlaction`");
        db.execSQL("DROP TABLE IF EXISTS `SearchEngineTagCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `SearchEngineMarkCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `summary`");
        // After dropping, each registered callback is told about the destructive migration so it
        // can react to the loss of data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }
    }, "0557b46ad3a601ef141bfb29c9249461", "0e0ffeae1a1296eba946d5db4a54e770");
    // The SQLite configuration takes the context, the file name and this RoomOpenHelper as
    // callback; a null name from the Room configuration yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The helper comes from the factory in the Room configuration, so the SQLite implementation
    // can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when one of the listed tables changes after a write.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text tables exist here, so there are no shadow tables to map to their content
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are defined, so no view has to be mapped to the tables it reads from.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these twelve table names can be observed; a table added to createAllTables also has to
    // be added here or queries on it will not trigger change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KeyValue","Font","groups","aisearches","tag","mark","searchhistory","searchengine","customurlaction","SearchEngineTagCrossRef","SearchEngineMarkCrossRef","summary");
  }

  // Deletes every row from every table while keeping the schema, then shrinks the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All twelve deletes run in one transaction; if any fails, setTransactionSuccessful is skipped
    // and endTransaction rolls every delete back, leaving the data as it was.
    try {
      super.beginTransaction();
      // The deletion order does not matter for correctness because no table declares foreign keys.
      _db.execSQL("DELETE FROM `KeyValue`");
      _db.execSQL("DELETE FROM `Font`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `aisearches`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `mark`");
      _db.execSQL("DELETE FROM `searchhistory`");
      _db.execSQL("DELETE FROM `searchengine`");
      _db.execSQL("DELETE FROM `customurlaction`");
      _db.execSQL("DELETE FROM `SearchEngineTagCrossRef`");
      _db.execSQL("DELETE FROM `SearchEngineMarkCrossRef`");
      _db.execSQL("DELETE FROM `summary`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally so the connection is never left inside an open
      // transaction, whether the deletes succeeded or threw.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies the committed deletes into the main file before
      // VACUUM, so VACUUM can reclaim the pages they freed; the cursor is closed at once as only
      // the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when the connection is outside
      // one, for example not when clearAllTables was called from within an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns migrations that Room merges into the builder's migration container when it initialises
  // the database; the specs map is not consulted because none of these migrations takes a spec.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Eight Migration objects are created on each call; each declares the version step it covers,
    // and together with any builder migrations they must form a path from an older stored version
    // up to 17, or Room cannot open such a file without a destructive reset.
    return Arrays.asList(new Migration[] {new SummaryMigration9To10(), new SourceTypeMigration(),
      new SearchEngineStatusMigration(), new FontMigration(), new KeyValueMigration(),
      new MarkImageUrlMigration(), new SearchHistoryMigration(),
      new AddTitleTranslationMigration()});
  }

  // An empty set tells Room that no AutoMigrationSpec instances need to be supplied through the
  // builder for the migrations above.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the type converter classes its implementation needs, so Room can
  // match converters passed to the builder against what the DAOs use.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports its own list through a static getRequiredConverters method;
    // a new DAO needs an entry here for its converters to be checked.
    _typeConvertersMap.put(RoomKeyValueDao.class, RoomKeyValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontDao.class, FontDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AisearchDao.class, AisearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchEngineDao.class, SearchEngineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MarkDao.class, MarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomUrlActionDao.class, CustomUrlActionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchEngineTagCrossRefDao.class, SearchEngineTagCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchEngineMarkCrossRefDao.class, SearchEngineMarkCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryDao.class, SummaryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the custom URL action DAO, building it on first use and returning the same instance
  // afterwards.
  @Override
  public CustomUrlActionDao urlActionDao() {
    // Fast path without locking once the field is set; the volatile read makes the fully
    // constructed DAO visible to this thread.
    if (customUrlActionDao != null) {
      return customUrlActionDao;
    } else {
      // All getters lock on this database object, so DAO creation for different DAOs is serialised
      // too, which is cheap because each happens only once.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without it two instances could be created and one
        // returned to a caller would be lost.
        if(customUrlActionDao == null) {
          customUrlActionDao = new CustomUrlActionDaoImpl(this);
        }
        return customUrlActionDao;
      }
    }
  }

  // Returns the tag DAO, created once per database instance with the same check, lock and recheck
  // steps as the other getters.
  @Override
  public TagDao tagDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new TagDaoImpl(this);
        }
        return tagDao;
      }
    }
  }

  // Returns the search history DAO for the table with the autoincrementing key, built once and
  // then reused.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  // Returns the DAO for links between searchengine and tag rows, built lazily under the shared
  // lock.
  @Override
  public SearchEngineTagCrossRefDao searchEngineTagCrossRefDao() {
    if (searchEngineTagCrossRefDao != null) {
      return searchEngineTagCrossRefDao;
    } else {
      synchronized(this) {
        if(searchEngineTagCrossRefDao == null) {
          searchEngineTagCrossRefDao = new SearchEngineTagCrossRefDao_Impl(this);
        }
        return searchEngineTagCrossRefDao;
      }
    }
  }

  // Returns the DAO for links between searchengine and mark rows, built lazily under the shared
  // lock.
  @Override
  public SearchEngineMarkCrossRefDao searchEngineMarkCrossRefDao() {
    if (searchEngineMarkCrossRefDao != null) {
      return searchEngineMarkCrossRefDao;
    } else {
      synchronized(this) {
        if(searchEngineMarkCrossRefDao == null) {
          searchEngineMarkCrossRefDao = new SearchEngineMarkCrossRefDao_Impl(this);
        }
        return searchEngineMarkCrossRefDao;
      }
    }
  }

  // Returns the searchengine DAO; the instance is tied to this database and is built only when
  // first requested.
  @Override
  public SearchEngineDao searchEngineDao() {
    if (searchEngineDao != null) {
      return searchEngineDao;
    } else {
      synchronized(this) {
        if(searchEngineDao == null) {
          searchEngineDao = new SearchEngineDao_Impl(this);
        }
        return searchEngineDao;
      }
    }
  }

  // Returns the mark DAO, built lazily and reused for the life of this database object.
  @Override
  public MarkDao markDao() {
    if (markDao != null) {
      return markDao;
    } else {
      synchronized(this) {
        if(markDao == null) {
          markDao = new MarkDao_Impl(this);
        }
        return markDao;
      }
    }
  }

  // Returns the key-value DAO; the field type and getter use RoomKeyValueDao, whose implementation
  // is also the one whose converters are listed above.
  @Override
  public RoomKeyValueDao keyValueDao() {
    if (keyValueDao != null) {
      return keyValueDao;
    } else {
      synchronized(this) {
        if(keyValueDao == null) {
          keyValueDao = new RoomKeyValueDao_Impl(this);
        }
        return keyValueDao;
      }
    }
  }

  // Returns the groups DAO, built lazily under the shared lock.
  @Override
  public GroupDao groupDao() {
    if (groupDao != null) {
      return groupDao;
    } else {
      synchronized(this) {
        if(groupDao == null) {
          groupDao = new GroupDao_Impl(this);
        }
        return groupDao;
      }
    }
  }

  // Returns the summary DAO, built lazily under the shared lock.
  @Override
  public SummaryDao summaryDao() {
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

  // Returns the Font DAO, built once; FontDaoImpl receives this database so its queries run
  // through the same open helper.
  @Override
  public FontDao fontDao() {
    if (fontDao != null) {
      return fontDao;
    } else {
      synchronized(this) {
        if(fontDao == null) {
          fontDao = new FontDaoImpl(this);
        }
        return fontDao;
      }
    }
  }

  // Returns the aisearches DAO, built once and then served from the volatile field without
  // locking.
  @Override
  public AisearchDao aisearchDao() {
    if (aisearchDao != null) {
      return aisearchDao;
    } else {
      synchronized(this) {
        if(aisearchDao == null) {
          aisearchDao = new AisearchDao_Impl(this);
        }
        return aisearchDao;
      }
    }
  }
}
