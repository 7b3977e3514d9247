package pro.caldedex.androidapp.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.af8;
import unnamed.bf8;
import unnamed.gb7;
import unnamed.gj1;
import unnamed.kb7;
import unnamed.rj8;
import unnamed.yk1;

/**
 * The twelve table layouts appear three times below: as expected descriptions in the validation
 * step, as CREATE statements, and as DROP statements. A table or column change has to be made in
 * all three to stay consistent.
 */
public final class AppDatabase_Impl extends AppDatabase {

  /**
   * Builds the helper that carries the create, drop, open and validation steps defined in the
   * callback object below, using the given configuration, and returns it.
   */
  @Override
  public bf8 createOpenHelper(yk1 configuration) {
    // This constructor call ties several places together. The string right after the callback
    // object is the same value that the create step writes into room_master_table. The layouts
    // that the validation step expects must match the CREATE statements in the create step column
    // for column and index for index. The 17 and the second string are passed on here and not used
    // anywhere else in this file.
    final kb7 _openHelper = new kb7(configuration, new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_2(17) {
      // Compares every expected table layout with the one found in the opened database.
      @Override
      public kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(af8 db) {
        // Tables are checked one at a time in a fixed order, and the first mismatch returns at
        // once. Later tables are not examined, so only one difference is reported per check. For
        // every table, the expected description must agree with its CREATE TABLE and CREATE INDEX
        // statements in each column's name, declared type, NOT NULL flag, primary-key position and
        // DEFAULT text, and in each index's name, columns and uniqueness. Any drift between the
        // two makes this method report failure. Each map's size hint equals its table's column
        // count; here it is 2, for `key` and `value`.
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsKeyValue = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(2);
        // Read the arguments against the KeyValue CREATE statement. "TEXT" is the declared type.
        // true matches NOT NULL. 1 matches the column's place in PRIMARY KEY(`key`). null means
        // the SQL gives no DEFAULT. A column that is not part of the key carries 0, as `value`
        // does on the next line.
        _columnsKeyValue.put("key", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("key", "TEXT", true, 1, null, 1));
        _columnsKeyValue.put("value", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("value", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysKeyValue = new HashSet(0);
        // KeyValue declares no index. A CREATE INDEX added for this table in the create step must
        // also be added to this set, because indices are part of the comparison.
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesKeyValue = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(0);
        final rj8 _infoKeyValue = new rj8("KeyValue", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        // The table name passed here must be spelled exactly as in the CREATE statement. KeyValue,
        // Font and the two cross-reference tables use mixed case; the rest are lowercase.
        final rj8 _existingKeyValue = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "KeyValue");
        // The expected description, with columns, foreign keys and indices, is compared as a whole
        // with what the opened file actually holds.
        if (! _infoKeyValue.equals(_existingKeyValue)) {
          // The failure message names the table and its entity class, then prints both
          // descriptions, so the differing column or index can be read directly from it.
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "KeyValue(pro.caldedex.androidapp.db.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsFont = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(5);
        _columnsFont.put("displayName", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("displayName", "TEXT", true, 0, null, 1));
        _columnsFont.put("key", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("key", "TEXT", true, 1, null, 1));
        _columnsFont.put("filePath", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("filePath", "TEXT", true, 0, null, 1));
        // The name is createdTime, not createTime as in tag, mark and summary. The string here,
        // the SQL column and any query must all use this exact spelling.
        _columnsFont.put("createdTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createdTime", "INTEGER", true, 0, null, 1));
        // `extra` is INTEGER NOT NULL in Font but nullable TEXT in searchhistory. Columns with the
        // same name do not share a type across tables.
        _columnsFont.put("extra", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("extra", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFont = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesFont = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(0);
        final rj8 _infoFont = new rj8("Font", _columnsFont, _foreignKeysFont, _indicesFont);
        final rj8 _existingFont = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "Font");
        if (! _infoFont.equals(_existingFont)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "Font(pro.caldedex.androidapp.db.Font).\n"
                  + " Expected:\n" + _infoFont + "\n"
                  + " Found:\n" + _existingFont);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsGroups = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(13);
        _columnsGroups.put("groupId", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("groupId", "TEXT", true, 1, null, 1));
        _columnsGroups.put("groupName", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("groupName", "TEXT", false, 0, null, 1));
        // `index` is an SQL keyword. The create step quotes it in backticks, and hand-written SQL
        // naming this column, or `index` in aisearches and mark, must quote it the same way.
        _columnsGroups.put("index", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("index", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("coverContent", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverContent", "TEXT", false, 0, null, 1));
        _columnsGroups.put("coverType", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverType", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("coverAdaptive", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverAdaptive", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("archiving", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("archiving", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("size", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("size", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("status", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("status", "TEXT", false, 0, null, 1));
        // Time is kept twice: updateTime is nullable TEXT and updateTimeStamp, on the next line,
        // is INTEGER NOT NULL. A row can therefore lack the text form but must always carry the
        // number.
        _columnsGroups.put("updateTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTime", "TEXT", false, 0, null, 1));
        _columnsGroups.put("updateTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("parentGroupId", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("parentGroupId", "TEXT", false, 0, null, 1));
        _columnsGroups.put("expand", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("expand", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGroups = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesGroups = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(1);
        // A non-unique (false), ascending index on the single column groupName, matching the
        // CREATE INDEX statement for `index_groups_groupName`. Duplicate and null group names are
        // allowed.
        _indicesGroups.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_groups_groupName", false, Arrays.asList("groupName"), Arrays.asList("ASC")));
        final rj8 _infoGroups = new rj8("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final rj8 _existingGroups = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "groups(com.caldedex.data.entity.GroupBean).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsAisearches = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(19);
        _columnsAisearches.put("idStr", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("idStr", "TEXT", true, 1, null, 1));
        _columnsAisearches.put("name", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("name", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("coverContent", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverContent", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("coverType", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverType", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("coverAdaptive", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverAdaptive", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("keywords", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("keywords", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("index", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("index", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("filterCondition", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("filterCondition", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("showStarTarget", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("showStarTarget", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("userId", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("userId", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("updateTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTime", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("updateTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("status", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("status", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("filters", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("filters", "TEXT", false, 0, null, 1));
        _columnsAisearches.put("showUnread", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("showUnread", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("createTimeIntervalType", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTimeIntervalType", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("showMark", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("showMark", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("articleState", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("articleState", "INTEGER", true, 0, null, 1));
        _columnsAisearches.put("keywordList", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("keywordList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAisearches = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesAisearches = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(2);
        // Two indices are expected on aisearches, matching the two CREATE INDEX statements for it.
        // The index name string must be identical to the SQL name, because names are part of the
        // comparison.
        _indicesAisearches.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_aisearches_idStr", false, Arrays.asList("idStr"), Arrays.asList("ASC")));
        _indicesAisearches.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_aisearches_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final rj8 _infoAisearches = new rj8("aisearches", _columnsAisearches, _foreignKeysAisearches, _indicesAisearches);
        final rj8 _existingAisearches = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "aisearches");
        if (! _infoAisearches.equals(_existingAisearches)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "aisearches(com.caldedex.data.entity.Aisearch).\n"
                  + " Expected:\n" + _infoAisearches + "\n"
                  + " Found:\n" + _existingAisearches);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsTag = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(10);
        _columnsTag.put("tagID", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("tagID", "TEXT", true, 1, null, 1));
        _columnsTag.put("name", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("name", "TEXT", false, 0, null, 1));
        _columnsTag.put("createTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTime", "TEXT", false, 0, null, 1));
        _columnsTag.put("updateTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTime", "TEXT", false, 0, null, 1));
        _columnsTag.put("createTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsTag.put("updateTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsTag.put("status", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("status", "TEXT", false, 0, null, 1));
        _columnsTag.put("parentId", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("parentId", "TEXT", false, 0, null, 1));
        // The "0" stands for the DEFAULT 0 clause on `expand` in the tag CREATE statement. The
        // `expand` column in `groups` has no default, so the two column descriptions are not
        // interchangeable.
        _columnsTag.put("expand", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("expand", "INTEGER", true, 0, "0", 1));
        // `rank` here carries DEFAULT 0. The `rank` column in customurlaction has none, so copying
        // either description to the other table breaks validation.
        _columnsTag.put("rank", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("rank", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysTag = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesTag = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(2);
        _indicesTag.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_tag_tagID", false, Arrays.asList("tagID"), Arrays.asList("ASC")));
        _indicesTag.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_tag_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final rj8 _infoTag = new rj8("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final rj8 _existingTag = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "tag");
        if (! _infoTag.equals(_existingTag)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "tag(com.caldedex.data.entity.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsMark = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(27);
        _columnsMark.put("markID", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("markID", "TEXT", true, 1, null, 1));
        _columnsMark.put("startParentTagName", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("startParentTagName", "TEXT", false, 0, null, 1));
        _columnsMark.put("startTextOffset", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("startTextOffset", "INTEGER", true, 0, null, 1));
        _columnsMark.put("startParentIndex", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("startParentIndex", "INTEGER", true, 0, null, 1));
        _columnsMark.put("endParentTagName", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("endParentTagName", "TEXT", false, 0, null, 1));
        _columnsMark.put("endTextOffset", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("endTextOffset", "INTEGER", true, 0, null, 1));
        _columnsMark.put("endParentIndex", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("endParentIndex", "INTEGER", true, 0, null, 1));
        _columnsMark.put("index", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("index", "INTEGER", true, 0, null, 1));
        _columnsMark.put("text", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("text", "TEXT", false, 0, null, 1));
        _columnsMark.put("matchText", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("matchText", "TEXT", false, 0, null, 1));
        _columnsMark.put("createTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTime", "TEXT", false, 0, null, 1));
        _columnsMark.put("createTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsMark.put("updateTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTime", "TEXT", false, 0, null, 1));
        _columnsMark.put("updateTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsMark.put("engineID", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("engineID", "TEXT", false, 0, null, 1));
        _columnsMark.put("noteText", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("noteText", "TEXT", false, 0, null, 1));
        _columnsMark.put("status", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("status", "TEXT", false, 0, null, 1));
        _columnsMark.put("links", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("links", "TEXT", false, 0, null, 1));
        _columnsMark.put("url", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("url", "TEXT", false, 0, null, 1));
        // ratio is the only REAL column in the schema. Writing "INTEGER" or "NUMERIC" here while
        // the SQL says REAL makes the types differ and validation fails.
        _columnsMark.put("ratio", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("ratio", "REAL", true, 0, null, 1));
        _columnsMark.put("type", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("type", "INTEGER", true, 0, null, 1));
        _columnsMark.put("colorType", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("colorType", "INTEGER", true, 0, null, 1));
        // sourceType and matchIndex are the only mark columns with DEFAULT 0. The "0" here and on
        // the next line must stay in step with those clauses in the mark CREATE statement.
        _columnsMark.put("sourceType", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("sourceType", "INTEGER", true, 0, "0", 1));
        _columnsMark.put("matchIndex", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("matchIndex", "INTEGER", true, 0, "0", 1));
        _columnsMark.put("cover", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("cover", "TEXT", false, 0, null, 1));
        _columnsMark.put("isPrivate", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("isPrivate", "INTEGER", true, 0, null, 1));
        _columnsMark.put("caldedexImageUrl", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("caldedexImageUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMark = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesMark = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(1);
        // index_mark_markID must match its CREATE INDEX in the create step in name, column and
        // non-unique flag.
        _indicesMark.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_mark_markID", false, Arrays.asList("markID"), Arrays.asList("ASC")));
        final rj8 _infoMark = new rj8("mark", _columnsMark, _foreignKeysMark, _indicesMark);
        final rj8 _existingMark = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "mark");
        if (! _infoMark.equals(_existingMark)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "mark(com.caldedex.data.entity.Mark).\n"
                  + " Expected:\n" + _infoMark + "\n"
                  + " Found:\n" + _existingMark);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsSearchhistory = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(5);
        // In SQL, hisId is INTEGER PRIMARY KEY AUTOINCREMENT. It is described here only as
        // INTEGER, NOT NULL and primary key position 1; nothing in this argument list stands for
        // AUTOINCREMENT.
        _columnsSearchhistory.put("hisId", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("hisId", "INTEGER", true, 1, null, 1));
        _columnsSearchhistory.put("content", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("content", "TEXT", false, 0, null, 1));
        // createTime is INTEGER NOT NULL in searchhistory, while tag, mark, searchengine and
        // summary store createTime as nullable TEXT and keep an integer createTimeStamp beside it.
        _columnsSearchhistory.put("createTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTime", "INTEGER", true, 0, null, 1));
        _columnsSearchhistory.put("extra", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("extra", "TEXT", false, 0, null, 1));
        // `type` in searchhistory has DEFAULT 0, which this "0" mirrors. `type` in mark,
        // searchengine and customurlaction has no default.
        _columnsSearchhistory.put("type", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("type", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysSearchhistory = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesSearchhistory = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(1);
        _indicesSearchhistory.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_searchhistory_hisId", false, Arrays.asList("hisId"), Arrays.asList("ASC")));
        final rj8 _infoSearchhistory = new rj8("searchhistory", _columnsSearchhistory, _foreignKeysSearchhistory, _indicesSearchhistory);
        final rj8 _existingSearchhistory = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "searchhistory");
        if (! _infoSearchhistory.equals(_existingSearchhistory)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "searchhistory(com.caldedex.data.entity.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchhistory + "\n"
                  + " Found:\n" + _existingSearchhistory);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsSearchengine = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(31);
        _columnsSearchengine.put("userSearchEngineID", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("userSearchEngineID", "TEXT", true, 1, null, 1));
        _columnsSearchengine.put("title", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("title", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("titleTranslation", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("titleTranslation", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("description", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("description", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("targetURL", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("targetURL", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("homeURL", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("homeURL", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("archiveName", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("archiveName", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("content", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("content", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("articleName", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("articleName", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("cover", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("cover", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("articleURL", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("articleURL", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("littleIcon", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("littleIcon", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("archiving", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("archiving", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("starTarget", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("starTarget", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("hasMark", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("hasMark", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("isRead", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("isRead", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("groupId", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("groupId", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("groupName", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("groupName", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("createTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTime", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("createTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("updateTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTime", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("updateTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("status", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("status", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("type", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("type", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("finished", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("finished", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("inBlackOrWhiteList", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("inBlackOrWhiteList", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("articleWordCount", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("articleWordCount", "INTEGER", true, 0, null, 1));
        _columnsSearchengine.put("byline", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("byline", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("resourceURL", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("resourceURL", "TEXT", false, 0, null, 1));
        _columnsSearchengine.put("articleReadLine", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("articleReadLine", "INTEGER", true, 0, null, 1));
        // articleTotalLine has DEFAULT 0. articleReadLine, one line above, is NOT NULL with no
        // default, so an insert that leaves it out fails.
        _columnsSearchengine.put("articleTotalLine", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("articleTotalLine", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysSearchengine = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesSearchengine = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(2);
        // searchengine expects two non-unique indices, on groupId and on createTimeStamp, both
        // ascending. Dropping either from the SQL without removing it here, or the reverse, fails
        // validation.
        _indicesSearchengine.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_searchengine_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        _indicesSearchengine.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_searchengine_createTimeStamp", false, Arrays.asList("createTimeStamp"), Arrays.asList("ASC")));
        final rj8 _infoSearchengine = new rj8("searchengine", _columnsSearchengine, _foreignKeysSearchengine, _indicesSearchengine);
        final rj8 _existingSearchengine = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "searchengine");
        if (! _infoSearchengine.equals(_existingSearchengine)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "searchengine(com.caldedex.data.entity.SearchEngine).\n"
                  + " Expected:\n" + _infoSearchengine + "\n"
                  + " Found:\n" + _existingSearchengine);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsCustomurlaction = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(8);
        _columnsCustomurlaction.put("id", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("id", "TEXT", true, 1, null, 1));
        _columnsCustomurlaction.put("name", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("name", "TEXT", false, 0, null, 1));
        _columnsCustomurlaction.put("coverContent", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverContent", "TEXT", false, 0, null, 1));
        _columnsCustomurlaction.put("coverType", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverType", "INTEGER", true, 0, null, 1));
        _columnsCustomurlaction.put("coverAdaptive", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("coverAdaptive", "INTEGER", true, 0, null, 1));
        _columnsCustomurlaction.put("url", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("url", "TEXT", false, 0, null, 1));
        _columnsCustomurlaction.put("type", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("type", "INTEGER", true, 0, null, 1));
        _columnsCustomurlaction.put("rank", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("rank", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCustomurlaction = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesCustomurlaction = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(0);
        final rj8 _infoCustomurlaction = new rj8("customurlaction", _columnsCustomurlaction, _foreignKeysCustomurlaction, _indicesCustomurlaction);
        final rj8 _existingCustomurlaction = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "customurlaction");
        if (! _infoCustomurlaction.equals(_existingCustomurlaction)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "customurlaction(com.caldedex.data.entity.CustomUrlAction).\n"
                  + " Expected:\n" + _infoCustomurlaction + "\n"
                  + " Found:\n" + _existingCustomurlaction);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsSearchEngineTagCrossRef = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(3);
        _columnsSearchEngineTagCrossRef.put("userSearchEngineID", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("userSearchEngineID", "TEXT", true, 1, null, 1));
        // Positions 1 and 2 follow the column order in PRIMARY KEY(`userSearchEngineID`, `tagID`)
        // in the create step. Swapping them here, or reordering the SQL key alone, breaks the
        // comparison even though the column set is unchanged.
        _columnsSearchEngineTagCrossRef.put("tagID", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("tagID", "TEXT", true, 2, null, 1));
        _columnsSearchEngineTagCrossRef.put("status", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("status", "TEXT", false, 0, null, 1));
        // Neither cross-reference table declares a FOREIGN KEY, and the set stays empty to match.
        // The database itself therefore neither blocks nor removes a cross-reference row when the
        // searchengine, tag or mark row it names is deleted.
        final HashSet _foreignKeysSearchEngineTagCrossRef = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesSearchEngineTagCrossRef = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(1);
        // Only tagID gets its own index. userSearchEngineID leads the composite primary key, and
        // the table has no separate index declared for it.
        _indicesSearchEngineTagCrossRef.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_SearchEngineTagCrossRef_tagID", false, Arrays.asList("tagID"), Arrays.asList("ASC")));
        final rj8 _infoSearchEngineTagCrossRef = new rj8("SearchEngineTagCrossRef", _columnsSearchEngineTagCrossRef, _foreignKeysSearchEngineTagCrossRef, _indicesSearchEngineTagCrossRef);
        final rj8 _existingSearchEngineTagCrossRef = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "SearchEngineTagCrossRef");
        if (! _infoSearchEngineTagCrossRef.equals(_existingSearchEngineTagCrossRef)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "SearchEngineTagCrossRef(com.caldedex.data.entity.SearchEngineTagCrossRef).\n"
                  + " Expected:\n" + _infoSearchEngineTagCrossRef + "\n"
                  + " Found:\n" + _existingSearchEngineTagCrossRef);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsSearchEngineMarkCrossRef = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(2);
        _columnsSearchEngineMarkCrossRef.put("userSearchEngineID", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("userSearchEngineID", "TEXT", true, 1, null, 1));
        // markID takes key position 2 after userSearchEngineID, matching PRIMARY
        // KEY(`userSearchEngineID`, `markID`). A given pair may occur only once, but either id may
        // repeat across rows.
        _columnsSearchEngineMarkCrossRef.put("markID", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("markID", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysSearchEngineMarkCrossRef = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesSearchEngineMarkCrossRef = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(1);
        _indicesSearchEngineMarkCrossRef.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_SearchEngineMarkCrossRef_markID", false, Arrays.asList("markID"), Arrays.asList("ASC")));
        final rj8 _infoSearchEngineMarkCrossRef = new rj8("SearchEngineMarkCrossRef", _columnsSearchEngineMarkCrossRef, _foreignKeysSearchEngineMarkCrossRef, _indicesSearchEngineMarkCrossRef);
        final rj8 _existingSearchEngineMarkCrossRef = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "SearchEngineMarkCrossRef");
        if (! _infoSearchEngineMarkCrossRef.equals(_existingSearchEngineMarkCrossRef)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "SearchEngineMarkCrossRef(com.caldedex.data.entity.SearchEngineMarkCrossRef).\n"
                  + " Expected:\n" + _infoSearchEngineMarkCrossRef + "\n"
                  + " Found:\n" + _existingSearchEngineMarkCrossRef);
        }
        final HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4> _columnsSummary = new HashMap<String, rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4>(11);
        _columnsSummary.put("summaryId", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("summaryId", "TEXT", true, 1, null, 1));
        _columnsSummary.put("summary", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("summary", "TEXT", false, 0, null, 1));
        _columnsSummary.put("qas", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("qas", "TEXT", false, 0, null, 1));
        // genStatus is the only INTEGER column in summary left nullable: false here, and no NOT
        // NULL in the SQL. Code reading it has to accept null.
        _columnsSummary.put("genStatus", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("genStatus", "INTEGER", false, 0, null, 1));
        _columnsSummary.put("isRead", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("isRead", "INTEGER", true, 0, null, 1));
        _columnsSummary.put("status", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("status", "TEXT", false, 0, null, 1));
        // engineId is NOT NULL, unlike the other TEXT columns in summary apart from the key. An
        // insert with a null engineId is rejected by SQLite.
        _columnsSummary.put("engineId", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("engineId", "TEXT", true, 0, null, 1));
        _columnsSummary.put("createTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTime", "TEXT", false, 0, null, 1));
        _columnsSummary.put("updateTime", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTime", "TEXT", false, 0, null, 1));
        _columnsSummary.put("createTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("createTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsSummary.put("updateTimeStamp", new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4("updateTimeStamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSummary = new HashSet(0);
        final HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm> _indicesSummary = new HashSet<rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm>(1);
        _indicesSummary.add(new rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm("index_summary_summaryId", false, Arrays.asList("summaryId"), Arrays.asList("ASC")));
        final rj8 _infoSummary = new rj8("summary", _columnsSummary, _foreignKeysSummary, _indicesSummary);
        final rj8 _existingSummary = rj8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db, "summary");
        if (! _infoSummary.equals(_existingSummary)) {
          return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(false, "summary(com.caldedex.data.entity.Summary).\n"
                  + " Expected:\n" + _infoSummary + "\n"
                  + " Found:\n" + _existingSummary);
        }
        // Reached only when all twelve tables matched. The message is null because there is
        // nothing to report.
        return new kb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm(true, null);
      }

      @Override
      public void wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(af8 database) {
        gj1.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(database);
      }

      @Override
      public void wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(af8 database) {
      }

      @Override
      public void wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(af8 db) {
        // The connection is handed to this instance and the invalidation tracker is set up before
        // any open callback runs, so callbacks always come last in this step.
        AppDatabase_Impl.setDatabase(AppDatabase_Impl.this, db);
        AppDatabase_Impl.initInvalidationTracker(AppDatabase_Impl.this, db);
        // A null callback list means none were registered, and nothing further happens. The count
        // is read once before the loop, and callbacks are invoked in list order with the same
        // connection.
        if (AppDatabase_Impl.openCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.openCallbacksToCount(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((gb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4) AppDatabase_Impl.openCallbacksToNotify(AppDatabase_Impl.this).get(_i)).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db);
          }
        }
      }

      @Override
      public void wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(af8 db) {
        // Each registered create callback is invoked in list order with the connection passed in.
        // A null list skips the loop, and the count is read once before iterating.
        if (AppDatabase_Impl.createCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.createCallbacksToCount(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((gb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4) AppDatabase_Impl.createCallbacksToNotify(AppDatabase_Impl.this).get(_i)).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db);
          }
        }
      }

      @Override
      public void wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(af8 db) {
        // Statements run strictly in this order. Each table is created before any CREATE INDEX
        // that names it, and reordering an index above its table would fail on a fresh file. IF
        // NOT EXISTS lets the step run against a file that already holds some of these tables. It
        // never alters an existing table whose columns differ; only the validation step detects
        // that.
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `Font` (`displayName` TEXT NOT NULL, `key` TEXT NOT NULL, `filePath` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `extra` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `groups` (`groupId` TEXT NOT NULL, `groupName` TEXT, `index` INTEGER NOT NULL, `coverContent` TEXT, `coverType` INTEGER NOT NULL, `coverAdaptive` INTEGER NOT NULL, `archiving` INTEGER NOT NULL, `size` INTEGER NOT NULL, `status` TEXT, `updateTime` TEXT, `updateTimeStamp` INTEGER NOT NULL, `parentGroupId` TEXT, `expand` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_groups_groupName` ON `groups` (`groupName`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `aisearches` (`idStr` TEXT NOT NULL, `name` TEXT, `coverContent` TEXT, `coverType` INTEGER NOT NULL, `coverAdaptive` INTEGER NOT NULL, `keywords` TEXT, `index` INTEGER NOT NULL, `filterCondition` INTEGER NOT NULL, `showStarTarget` INTEGER NOT NULL, `userId` TEXT, `updateTime` TEXT, `updateTimeStamp` INTEGER NOT NULL, `status` TEXT, `filters` TEXT, `showUnread` INTEGER NOT NULL, `createTimeIntervalType` INTEGER NOT NULL, `showMark` INTEGER NOT NULL, `articleState` INTEGER NOT NULL, `keywordList` TEXT, PRIMARY KEY(`idStr`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_aisearches_idStr` ON `aisearches` (`idStr`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_aisearches_name` ON `aisearches` (`name`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `tag` (`tagID` TEXT NOT NULL, `name` TEXT, `createTime` TEXT, `updateTime` TEXT, `createTimeStamp` INTEGER NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `status` TEXT, `parentId` TEXT, `expand` INTEGER NOT NULL DEFAULT 0, `rank` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`tagID`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_tag_tagID` ON `tag` (`tagID`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_tag_name` ON `tag` (`name`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `mark` (`markID` TEXT NOT NULL, `startParentTagName` TEXT, `startTextOffset` INTEGER NOT NULL, `startParentIndex` INTEGER NOT NULL, `endParentTagName` TEXT, `endTextOffset` INTEGER NOT NULL, `endParentIndex` INTEGER NOT NULL, `index` INTEGER NOT NULL, `text` TEXT, `matchText` TEXT, `createTime` TEXT, `createTimeStamp` INTEGER NOT NULL, `updateTime` TEXT, `updateTimeStamp` INTEGER NOT NULL, `engineID` TEXT, `noteText` TEXT, `status` TEXT, `links` TEXT, `url` TEXT, `ratio` REAL NOT NULL, `type` INTEGER NOT NULL, `colorType` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL DEFAULT 0, `matchIndex` INTEGER NOT NULL DEFAULT 0, `cover` TEXT, `isPrivate` INTEGER NOT NULL, `caldedexImageUrl` TEXT, PRIMARY KEY(`markID`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_mark_markID` ON `mark` (`markID`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `searchhistory` (`hisId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `createTime` INTEGER NOT NULL, `extra` TEXT, `type` INTEGER NOT NULL DEFAULT 0)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_searchhistory_hisId` ON `searchhistory` (`hisId`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `searchengine` (`userSearchEngineID` TEXT NOT NULL, `title` TEXT, `titleTranslation` TEXT, `description` TEXT, `targetURL` TEXT, `homeURL` TEXT, `archiveName` TEXT, `content` TEXT, `articleName` TEXT, `cover` TEXT, `articleURL` TEXT, `littleIcon` TEXT, `archiving` INTEGER NOT NULL, `starTarget` INTEGER NOT NULL, `hasMark` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `groupId` TEXT, `groupName` TEXT, `createTime` TEXT, `createTimeStamp` INTEGER NOT NULL, `updateTime` TEXT, `updateTimeStamp` INTEGER NOT NULL, `status` TEXT, `type` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `inBlackOrWhiteList` INTEGER NOT NULL, `articleWordCount` INTEGER NOT NULL, `byline` TEXT, `resourceURL` TEXT, `articleReadLine` INTEGER NOT NULL, `articleTotalLine` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userSearchEngineID`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_searchengine_groupId` ON `searchengine` (`groupId`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_searchengine_createTimeStamp` ON `searchengine` (`createTimeStamp`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `customurlaction` (`id` TEXT NOT NULL, `name` TEXT, `coverContent` TEXT, `coverType` INTEGER NOT NULL, `coverAdaptive` INTEGER NOT NULL, `url` TEXT, `type` INTEGER NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `SearchEngineTagCrossRef` (`userSearchEngineID` TEXT NOT NULL, `tagID` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`userSearchEngineID`, `tagID`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_SearchEngineTagCrossRef_tagID` ON `SearchEngineTagCrossRef` (`tagID`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `SearchEngineMarkCrossRef` (`userSearchEngineID` TEXT NOT NULL, `markID` TEXT NOT NULL, PRIMARY KEY(`userSearchEngineID`, `markID`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_SearchEngineMarkCrossRef_markID` ON `SearchEngineMarkCrossRef` (`markID`)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS `summary` (`summaryId` TEXT NOT NULL, `summary` TEXT, `qas` TEXT, `genStatus` INTEGER, `isRead` INTEGER NOT NULL, `status` TEXT, `engineId` TEXT NOT NULL, `createTime` TEXT, `updateTime` TEXT, `createTimeStamp` INTEGER NOT NULL, `updateTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`summaryId`))");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE INDEX IF NOT EXISTS `index_summary_summaryId` ON `summary` (`summaryId`)");
        // room_master_table is created after all twelve app tables and is not described in the
        // validation step, so its layout is never compared.
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0557b46ad3a601ef141bfb29c9249461')");
      }

      @Override
      public void wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(af8 db) {
        // All twelve app tables are dropped, and SQLite drops their indices with them.
        // room_master_table is not dropped here, so its single row survives this step.
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `KeyValue`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `Font`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `groups`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `aisearches`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `tag`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `mark`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `searchhistory`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `searchengine`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `customurlaction`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `SearchEngineTagCrossRef`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `SearchEngineMarkCrossRef`");
        db.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb("DROP TABLE IF EXISTS `summary`");
        // The drop callbacks run only after every table above is gone. A null list means none are
        // registered, and the loop is skipped.
        if (AppDatabase_Impl.dropCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.dropCallbacksToCount(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((gb7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4) AppDatabase_Impl.dropCallbacksToNotify(AppDatabase_Impl.this).get(_i)).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(db);
          }
        }
      }
    }, "0557b46ad3a601ef141bfb29c9249461", "0e0ffeae1a1296eba946d5db4a54e770");
    // The callback object reaches the returned helper only through this builder chain, because
    // _openHelper is used nowhere else. Values from the configuration are passed through alongside
    // it.
    final bf8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_2 _sqliteConfig = bf8.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_2.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(configuration.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb)
        .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(configuration.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb)
        .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(_openHelper)
        .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb();
    // The factory in the configuration builds the final helper from the assembled settings, and
    // its result is returned unchanged.
    final bf8 _helper = configuration.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(_sqliteConfig);
    return _helper;
  }

}
