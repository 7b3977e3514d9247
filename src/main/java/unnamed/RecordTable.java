/*
 * Gathers TableData objects keyed by their first id, then merges the kept tables into one
 * TableData whose int and long columns hold one row per table, in registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecordTable {

  /**
   * Keys are leading ids. LinkedHashMap keeps insertion order, which fixes the row order in build.
   */
  public final Map tablesById = new LinkedHashMap<>();

  public int size() {
    return tablesById.size();
  }

  public TableData build() {
    List intData = new ArrayList<>();
    List longData1 = new ArrayList<>();
    List longData2 = new ArrayList<>();
    List longData3 = new ArrayList<>();

    // Row i of all four column sets comes from the same table.
    for (TableData table : (Collection<TableData>) tablesById.values()) {
      intData.add(table.intData);
      longData1.add(table.longData1);
      longData2.add(table.longData2);
      longData3.add(table.longData3);
    }
    // With nothing registered, each factory receives a zero-row array.
    return new TableData(
        IntColumns.of((int[][]) intData.toArray(new int[intData.size()][])),
        LongColumns.of((long[][]) longData1.toArray(new long[longData1.size()][])),
        LongColumns.of((long[][]) longData2.toArray(new long[longData2.size()][])),
        LongColumns.of((long[][]) longData3.toArray(new long[longData3.size()][])));
  }

  public void register(TableData table) {
    // Tables with an empty ids array have no key and are dropped.
    long[] ids = table.ids;

    // Only the first table seen for a given leading id is kept.
    if (ids.length > 0 && !tablesById.containsKey(ids[0])) {
      tablesById.put(table.ids[0], table);
    }
  }
}
