/*
 * Converts a SyncData object to and from a JSON object with nine keys: two strings and seven
 * SyncDataPage values, each page typed by a different entity. The constructor resolves one
 * delegate adapter per field type from the supplied Moshi instance, and both directions send each
 * field through that same delegate. Reading matches keys by index against a fixed option table, so
 * the table and the when branches must stay in the same order. Writing emits the keys in that same
 * order.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.SearchEngineTagCrossRef
import com.caldedex.data.entity.Summary
import com.caldedex.data.entity.Tag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class SyncDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SyncData>() {
  /**
   * selectName returns these positions, so 0 is serverUpdateTime and 8 is summary. Inserting or
   * reordering a name shifts the meaning of every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serverUpdateTime",
      "syncId", "savedSearch", "group", "tag", "card", "cardTag", "mark", "summary")

  /**
   * Shared by both string fields, serverUpdateTime and syncId, for reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "serverUpdateTime")

  private val nullableSyncDataPageOfAisearchAdapter:
      JsonAdapter<SyncDataPage<Aisearch>?> = moshi.adapter(Types.newParameterizedType(SyncDataPage::class.java, Aisearch::class.java), emptySet(), "savedSearch")

  private val nullableSyncDataPageOfGroupBeanAdapter:
      JsonAdapter<SyncDataPage<GroupBean>?> = moshi.adapter(Types.newParameterizedType(SyncDataPage::class.java, GroupBean::class.java), emptySet(), "group")

  private val nullableSyncDataPageOfTagAdapter: JsonAdapter<SyncDataPage<Tag>?> =
      moshi.adapter(Types.newParameterizedType(SyncDataPage::class.java, Tag::class.java),
      emptySet(), "tag")

  /**
   * The JSON key card carries SearchEngine pages, and cardTag below carries
   * SearchEngineTagCrossRef pages, so these key names do not match the entity type names.
   */
  private val nullableSyncDataPageOfSearchEngineAdapter:
      JsonAdapter<SyncDataPage<SearchEngine>?> = moshi.adapter(Types.newParameterizedType(SyncDataPage::class.java, SearchEngine::class.java), emptySet(), "card")

  private val nullableSyncDataPageOfSearchEngineTagCrossRefAdapter:
      JsonAdapter<SyncDataPage<SearchEngineTagCrossRef>?> = moshi.adapter(Types.newParameterizedType(SyncDataPage::class.java, SearchEngineTagCrossRef::class.java), emptySet(), "cardTag")

  private val nullableSyncDataPageOfMarkAdapter:
      JsonAdapter<SyncDataPage<Mark>?> = moshi.adapter(Types.newParameterizedType(SyncDataPage::class.java, Mark::class.java), emptySet(), "mark")

  private val nullableSyncDataPageOfSummaryAdapter:
      JsonAdapter<SyncDataPage<Summary>?> = moshi.adapter(Types.newParameterizedType(SyncDataPage::class.java, Summary::class.java), emptySet(), "summary")

  /**
   * 30 is only the builder's starting capacity; the result is always the same fixed text naming
   * SyncData.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SyncData").append(')') }

  /**
   * Every field starts null and stays null if its key is absent, so a missing key and an explicit
   * null give the same result, and no key is required. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SyncData {
    var serverUpdateTime: String? = null
    var syncId: String? = null
    var savedSearch: SyncDataPage<Aisearch>? = null
    var group: SyncDataPage<GroupBean>? = null
    var tag: SyncDataPage<Tag>? = null
    var card: SyncDataPage<SearchEngine>? = null
    var cardTag: SyncDataPage<SearchEngineTagCrossRef>? = null
    var mark: SyncDataPage<Mark>? = null
    var summary: SyncDataPage<Summary>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serverUpdateTime = nullableStringAdapter.fromJson(reader)
        1 -> syncId = nullableStringAdapter.fromJson(reader)
        2 -> savedSearch = nullableSyncDataPageOfAisearchAdapter.fromJson(reader)
        3 -> group = nullableSyncDataPageOfGroupBeanAdapter.fromJson(reader)
        4 -> tag = nullableSyncDataPageOfTagAdapter.fromJson(reader)
        5 -> card = nullableSyncDataPageOfSearchEngineAdapter.fromJson(reader)
        6 -> cardTag = nullableSyncDataPageOfSearchEngineTagCrossRefAdapter.fromJson(reader)
        7 -> mark = nullableSyncDataPageOfMarkAdapter.fromJson(reader)
        8 -> summary = nullableSyncDataPageOfSummaryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName consumes the key and skipValue consumes its whole
          // value, including any nested object or array, which leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyncData(
        serverUpdateTime = serverUpdateTime,
        syncId = syncId,
        savedSearch = savedSearch,
        group = group,
        tag = tag,
        card = card,
        cardTag = cardTag,
        mark = mark,
        summary = summary
    )
  }

  /**
   * A null SyncData is rejected instead of being written as JSON null. Callers that need null
   * output wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SyncData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written in option-table order even when a field is null. Whether a null
    // pair actually appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("serverUpdateTime")
    nullableStringAdapter.toJson(writer, value_.serverUpdateTime)
    writer.name("syncId")
    nullableStringAdapter.toJson(writer, value_.syncId)
    writer.name("savedSearch")
    nullableSyncDataPageOfAisearchAdapter.toJson(writer, value_.savedSearch)
    writer.name("group")
    nullableSyncDataPageOfGroupBeanAdapter.toJson(writer, value_.group)
    writer.name("tag")
    nullableSyncDataPageOfTagAdapter.toJson(writer, value_.tag)
    writer.name("card")
    nullableSyncDataPageOfSearchEngineAdapter.toJson(writer, value_.card)
    writer.name("cardTag")
    nullableSyncDataPageOfSearchEngineTagCrossRefAdapter.toJson(writer, value_.cardTag)
    writer.name("mark")
    nullableSyncDataPageOfMarkAdapter.toJson(writer, value_.mark)
    writer.name("summary")
    nullableSyncDataPageOfSummaryAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }
}
