/*
 * Converts ReadingListCollectCard to and from JSON objects by handing each of its 25 properties to
 * a Moshi adapter for that property's type. fromJson reads keys in any order, matches them against
 * a fixed name table, and records in a bitmask which properties actually appeared. If every
 * property appeared, it calls the constructor directly. Otherwise it calls the constructor that
 * takes a defaults mask, found by reflection and cached, so absent properties get their Kotlin
 * default values. toJson writes all 25 properties in the same fixed order as the name table.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Summary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only during construction, to look up the delegate adapters held in
 * the fields below.
 */
class ReadingListCollectCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReadingListCollectCard>() {
  /**
   * The position of each name here is the index selectName returns, and also the mask bit fromJson
   * clears for that property: cardId is bit 0 and summary is bit 24.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "title",
      "description", "url", "domain", "resourceKey", "snapKey", "contentId", "articleWordCount",
      "coverKey", "littleIcon", "isArchived", "hasStar", "hasMark", "isRead", "groupId",
      "groupName", "createTime", "updateTime", "status", "isParsed", "inBlackOrWhiteList", "type",
      "marks", "summary")

  /**
   * This adapter is shared by every property whose value is a String; the third argument only
   * names a property for Moshi's lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  /**
   * This adapter is shared by every optional string property, so a JSON null is accepted for any
   * of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * This adapter is shared by articleWordCount and type; fromJson rejects a null it returns.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "articleWordCount")

  /**
   * This adapter is shared by all six flag properties; fromJson rejects a null from each of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isArchived")

  private val listOfReadingListCollectMarkAdapter: JsonAdapter<List<ReadingListCollectMark>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReadingListCollectMark::class.java),
      emptySet(), "marks")

  /**
   * Unlike marks, summary may be null, so a JSON null for it is stored as is.
   */
  private val nullableSummaryAdapter: JsonAdapter<Summary?> =
      moshi.adapter(Summary::class.java, emptySet(), "summary")

  /**
   * Starts null and is filled on the first fromJson call that lacks some key. If two threads race,
   * both look up the same constructor and either stored value works.
   */
  @Volatile
  private var constructorRef: Constructor<ReadingListCollectCard>? = null

  /**
   * The 44 is only the initial StringBuilder capacity; the result is
   * "GeneratedJsonAdapter(ReadingListCollectCard)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReadingListCollectCard").append(')')
    }

  /**
   * Expects the reader to be at the start of an object. A property whose key never appears keeps
   * its placeholder local and its mask bit set, and the constructor's default then replaces it.
   */
  override fun fromJson(reader: JsonReader): ReadingListCollectCard {
    var cardId: String? = null
    var title: String? = null
    var description: String? = null
    var url: String? = null
    var domain: String? = null
    var resourceKey: String? = null
    var snapKey: String? = null
    var contentId: String? = null
    // Primitive slots start at 0 or false rather than null because newInstance cannot unbox a null
    // into an int or boolean parameter; the set mask bit makes the constructor ignore this
    // placeholder.
    var articleWordCount: Int? = 0
    var coverKey: String? = null
    var littleIcon: String? = null
    var isArchived: Boolean? = false
    var hasStar: Boolean? = false
    var hasMark: Boolean? = false
    var isRead: Boolean? = false
    var groupId: String? = null
    var groupName: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var status: String? = null
    var isParsed: Boolean? = false
    var inBlackOrWhiteList: Boolean? = false
    var type: Int? = 0
    var marks: List<ReadingListCollectMark>? = null
    var summary: Summary? = null
    // All 32 bits start set, meaning "use the default". Each key that is read clears its own bit,
    // so keys that never appear leave their bits set.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // cardId
          cardId = stringAdapter.fromJson(reader)
          // A JSON null for cardId fails at once. A cardId key that is missing from the object is
          // not an error here and falls through to the default path.
          if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
          }
          // For example, an object with only cardId leaves mask0 at 0xfffffffe, so only cardId is
          // passed through and the other 24 properties take their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // url
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // domain
          domain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // resourceKey
          resourceKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // snapKey
          snapKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // contentId
          contentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // articleWordCount
          articleWordCount = intAdapter.fromJson(reader)
          // The same rule applies to every non-null property: an explicit null throws, but a
          // missing key means the default value is used.
          if (articleWordCount == null) {
            throw Util.missingProperty("articleWordCount", "articleWordCount", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // coverKey
          coverKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // littleIcon
          littleIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // isArchived
          isArchived = booleanAdapter.fromJson(reader)
          if (isArchived == null) {
            throw Util.missingProperty("isArchived", "isArchived", reader)
          }
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // hasStar
          hasStar = booleanAdapter.fromJson(reader)
          if (hasStar == null) {
            throw Util.missingProperty("hasStar", "hasStar", reader)
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // hasMark
          hasMark = booleanAdapter.fromJson(reader)
          if (hasMark == null) {
            throw Util.missingProperty("hasMark", "hasMark", reader)
          }
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // isRead
          isRead = booleanAdapter.fromJson(reader)
          if (isRead == null) {
            throw Util.missingProperty("isRead", "isRead", reader)
          }
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // groupId
          groupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // groupName
          groupName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // createTime
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // updateTime
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // status
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // isParsed
          isParsed = booleanAdapter.fromJson(reader)
          if (isParsed == null) {
            throw Util.missingProperty("isParsed", "isParsed", reader)
          }
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // inBlackOrWhiteList
          inBlackOrWhiteList = booleanAdapter.fromJson(reader)
          if (inBlackOrWhiteList == null) {
            throw Util.missingProperty("inBlackOrWhiteList", "inBlackOrWhiteList", reader)
          }
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // type
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.missingProperty("type", "type", reader)
          }
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          // marks
          marks = listOfReadingListCollectMarkAdapter.fromJson(reader)
          // A JSON null for the list is rejected, while an empty array becomes an empty list.
          if (marks == null) {
            throw Util.missingProperty("marks", "marks", reader)
          }
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          // summary
          summary = nullableSummaryAdapter.fromJson(reader)
          // Bit 24 is the highest bit any key clears. Bits 25 to 31 stay set, which is why the
          // full-object check below compares against 0xfe000000.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName only drops the unknown key, so skipValue is still needed to move past its
          // value, including a nested object or array.
          reader.skipValue()
        }
      }
    }
    // Fails if the object has not been read to its closing brace, so the loop above must consume
    // every key.
    reader.endObject()
    // Equality holds only when all 25 bits were cleared. A key repeated in the JSON clears the
    // same bit again, and the later value wins.
    if (mask0 == 0xfe000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReadingListCollectCard(
        cardId = cardId!!,
        title = title,
        description = description,
        url = url,
        domain = domain,
        resourceKey = resourceKey,
        snapKey = snapKey,
        contentId = contentId,
        articleWordCount = articleWordCount!!,
        coverKey = coverKey,
        littleIcon = littleIcon,
        isArchived = isArchived!!,
        hasStar = hasStar!!,
        hasMark = hasMark!!,
        isRead = isRead!!,
        groupId = groupId,
        groupName = groupName,
        createTime = createTime,
        updateTime = updateTime,
        status = status,
        isParsed = isParsed!!,
        inBlackOrWhiteList = inBlackOrWhiteList!!,
        type = type!!,
        marks = marks!!,
        summary = summary
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ReadingListCollectCard::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          List::class.java,
          Summary::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching skips the getDeclaredConstructor search on later calls. The parameter list above
        // must match the constructor's 25 parameter types in order, followed by the int mask and
        // the marker.
        this.constructorRef = it
      }
      // Values go in the same order as the parameter types, followed by mask0 so that set bits
      // select defaults. The trailing null fills the marker slot, which serves only to make the
      // constructor signature distinct.
      return localConstructor.newInstance(
          cardId,
          title,
          description,
          url,
          domain,
          resourceKey,
          snapKey,
          contentId,
          articleWordCount,
          coverKey,
          littleIcon,
          isArchived,
          hasStar,
          hasMark,
          isRead,
          groupId,
          groupName,
          createTime,
          updateTime,
          status,
          isParsed,
          inBlackOrWhiteList,
          type,
          marks,
          summary,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every property on each call, even when its value equals the default, so reading this
   * output back always takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: ReadingListCollectCard?) {
    // This adapter does not accept null itself; callers that need to write a null card must use
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Names are written in the same order as the options table, but fromJson does not rely on any
    // key order.
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)

    writer.name("resourceKey")
    nullableStringAdapter.toJson(writer, value_.resourceKey)

    writer.name("snapKey")
    nullableStringAdapter.toJson(writer, value_.snapKey)

    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)

    writer.name("articleWordCount")
    intAdapter.toJson(writer, value_.articleWordCount)

    writer.name("coverKey")
    nullableStringAdapter.toJson(writer, value_.coverKey)

    writer.name("littleIcon")
    nullableStringAdapter.toJson(writer, value_.littleIcon)

    writer.name("isArchived")
    booleanAdapter.toJson(writer, value_.isArchived)

    writer.name("hasStar")
    booleanAdapter.toJson(writer, value_.hasStar)

    writer.name("hasMark")
    booleanAdapter.toJson(writer, value_.hasMark)

    writer.name("isRead")
    booleanAdapter.toJson(writer, value_.isRead)

    writer.name("groupId")
    nullableStringAdapter.toJson(writer, value_.groupId)

    writer.name("groupName")
    nullableStringAdapter.toJson(writer, value_.groupName)

    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)

    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("isParsed")
    booleanAdapter.toJson(writer, value_.isParsed)

    writer.name("inBlackOrWhiteList")
    booleanAdapter.toJson(writer, value_.inBlackOrWhiteList)

    writer.name("type")
    intAdapter.toJson(writer, value_.type)

    writer.name("marks")
    // marks is always non-null here, so a list is always written, possibly an empty array.
    listOfReadingListCollectMarkAdapter.toJson(writer, value_.marks)

    writer.name("summary")
    nullableSummaryAdapter.toJson(writer, value_.summary)

    // Closes the object opened by beginObject at the top of this method; the two calls must stay
    // paired.
    writer.endObject()
  }
}
