/*
 * Converts MailInfo values to and from JSON objects with six named fields, using Moshi. Adapters
 * for each field type are fetched once from the Moshi instance when the adapter is built. toJson
 * writes every field in a fixed order, while fromJson accepts keys in any order, gathers them into
 * locals and builds MailInfo once the object closes. Only "open" must be present and non-null.
 */
package pro.caldedex.androidapp.ui.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import pro.caldedex.androidapp.ui.recyclebin.Tag
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class MailInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MailInfo>() {

  /**
   * The index of each name here is what selectName returns, so it must match the when branches in
   * fromJson; for example, "allTags" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "mailBoxPrefix", "domain", "open", "tags", "allTags", "group")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "mailBoxPrefix")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "open")

  /**
   * One adapter serves both tags and allTags, since both are nullable lists of Tag.
   */
  private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(), "tags")

  private val nullableGroupAdapter: JsonAdapter<Group?> = moshi.adapter(Group::class.java,
      emptySet(), "group")

  override fun toString(): String {
    return StringBuilder(30).append("GeneratedJsonAdapter(").append("MailInfo").append(')').toString()
  }

  override fun toJson(writer: JsonWriter, value: MailInfo?) {
    // A null top-level value is rejected; callers that need null output must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mailBoxPrefix")
    nullableStringAdapter.toJson(writer, value.mailBoxPrefix)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value.domain)
    writer.name("open")
    booleanAdapter.toJson(writer, value.open)
    writer.name("tags")
    nullableListOfTagAdapter.toJson(writer, value.tags)
    writer.name("allTags")
    nullableListOfTagAdapter.toJson(writer, value.allTags)
    writer.name("group")
    nullableGroupAdapter.toJson(writer, value.group)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MailInfo? {
    var mailBoxPrefix: String? = null
    var domain: String? = null
    // This is boxed so that a missing "open" key can be told apart from false.
    var open: Boolean? = null
    var tags: List<Tag>? = null
    var allTags: List<Tag>? = null
    var group: Group? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mailBoxPrefix = nullableStringAdapter.fromJson(reader)
        1 -> domain = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit JSON null for "open" fails here with the error built by
          // Util.unexpectedNull, naming the field and the reader's path.
          open = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_",
              "open", reader)
        }
        3 -> tags = nullableListOfTagAdapter.fromJson(reader)
        4 -> allTags = nullableListOfTagAdapter.fromJson(reader)
        5 -> group = nullableGroupAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for unlisted keys, so their name and value are skipped and
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "open" never appeared, it is still null and construction throws; for example,
    // {"domain":"x"} fails. All other absent fields simply stay null.
    return MailInfo(
        mailBoxPrefix = mailBoxPrefix,
        domain = domain,
        `open` = open ?: throw Util.unexpectedNull("open_", "open",
            reader),
        tags = tags,
        allTags = allTags,
        group = group
    )
  }
}
