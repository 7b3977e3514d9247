/*
 * Converts RecyclebinCollect objects to and from JSON objects with Moshi. Five delegate adapters
 * are resolved once in the constructor and reused on every call, one per property type. toJson
 * writes all 25 properties in a fixed order. fromJson matches each key to a position in the
 * options table, stores the value in a local variable, and builds the object once the closing
 * brace is read. Keys that are absent or unknown never cause a failure; absent properties stay
 * null.
 */
package pro.caldedex.androidapp.ui.recyclebin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class RecyclebinCollectJsonAdapter(moshi: Moshi) : JsonAdapter<RecyclebinCollect>() {
    /**
     * The position of each name here must match the branch numbers in fromJson, because selectName
     * returns that position. For example, "groupId" is at position 8 and lands in branch 8.
     * Inserting or removing a name shifts every later index, so the list and the when branches
     * must change together. toJson writes its names as literals and does not use this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("archiveName",
            "archiving", "articleName", "articleURL", "content", "cover", "createTime", "description", "groupId", "groupName", "hasMark", "homeURL", "isRead", "littleIcon", "markCount", "marks", "starTarget", "status", "tags", "targetURL", "title", "titleTranslation", "type", "updateTime", "userSearchEngineID")

    /**
     * Although it is labelled archiveName, this single adapter serves every String property, for
     * both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "archiveName")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON null and returns
     * null. The primitive boolean adapter would reject null instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "archiving")

    /**
     * This boxed Int adapter is shared by markCount and type, so a JSON null for either property
     * becomes null rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "markCount")

    /**
     * Types.newParameterizedType keeps the String element type at runtime, so Moshi can resolve
     * its collection adapter for List<String>.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "marks")

    /**
     * Each Tag element is read and written by whatever adapter the Moshi instance resolves for
     * Tag.
     */
    private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java),
                    emptySet(), "tags")

    @Volatile
    private var constructorRef: Constructor<RecyclebinCollect>? = null

    /**
     * The capacity of 39 is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
     * "RecyclebinCollect" is 17, and ")" is 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RecyclebinCollect").append(')')
    }

    override fun toJson(writer: JsonWriter, value: RecyclebinCollect?) {
        // A null top-level value is rejected here. Callers that need to write null must wrap this
        // adapter with nullSafe(), which handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The order of properties in the output follows these calls, not the options table. Null
        // properties are still passed to the writer, and the writer's serializeNulls setting
        // decides whether they appear as explicit nulls or are dropped.
        writer.beginObject()
        writer.name("archiveName")
        nullableStringAdapter.toJson(writer, value.archiveName)

        writer.name("archiving")
        nullableBooleanAdapter.toJson(writer, value.archiving)

        writer.name("articleName")
        nullableStringAdapter.toJson(writer, value.articleName)

        writer.name("articleURL")
        nullableStringAdapter.toJson(writer, value.articleURL)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)

        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)

        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value.createTime)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value.groupId)

        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value.groupName)

        writer.name("hasMark")
        nullableBooleanAdapter.toJson(writer, value.hasMark)

        writer.name("homeURL")
        nullableStringAdapter.toJson(writer, value.homeURL)

        writer.name("isRead")
        nullableBooleanAdapter.toJson(writer, value.isRead)

        writer.name("littleIcon")
        nullableStringAdapter.toJson(writer, value.littleIcon)

        writer.name("markCount")
        // markCount goes through the boxed Int adapter, so on reading, a non-integer number such
        // as 1.5 fails instead of being truncated.
        nullableIntAdapter.toJson(writer, value.markCount)

        writer.name("marks")
        nullableListOfStringAdapter.toJson(writer, value.marks)

        writer.name("starTarget")
        nullableBooleanAdapter.toJson(writer, value.starTarget)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value.tags)

        writer.name("targetURL")
        nullableStringAdapter.toJson(writer, value.targetURL)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("titleTranslation")
        nullableStringAdapter.toJson(writer, value.titleTranslation)

        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)

        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value.updateTime)

        writer.name("userSearchEngineID")
        nullableStringAdapter.toJson(writer, value.userSearchEngineID)

        // This must pair with beginObject above; leaving the object open would break any enclosing
        // writer, such as a list adapter writing several items.
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RecyclebinCollect {
        // Every property starts as null. A key that is absent and a key that is explicitly null
        // therefore produce the same result. If a key appears twice, the later value overwrites
        // the earlier one.
        var archiveName: String? = null
        var archiving: Boolean? = null
        var articleName: String? = null
        var articleURL: String? = null
        var content: String? = null
        var cover: String? = null
        var createTime: String? = null
        var description: String? = null
        var groupId: String? = null
        var groupName: String? = null
        var hasMark: Boolean? = null
        var homeURL: String? = null
        var isRead: Boolean? = null
        var littleIcon: String? = null
        var markCount: Int? = null
        var marks: List<String>? = null
        var starTarget: Boolean? = null
        var status: String? = null
        var tags: List<Tag>? = null
        var targetURL: String? = null
        var title: String? = null
        var titleTranslation: String? = null
        var type: Int? = null
        var updateTime: String? = null
        var userSearchEngineID: String? = null

        // This throws if the next token is not an object, including a top-level JSON null, unless
        // the adapter is wrapped with nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an entry in options. It returns -1
            // and leaves the name unread otherwise, which is why the -1 branch calls skipName
            // first.
            when (reader.selectName(options)) {
                0 -> {
                    archiveName = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    archiving = nullableBooleanAdapter.fromJson(reader)
                }

                2 -> {
                    articleName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    articleURL = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    content = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    groupName = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    hasMark = nullableBooleanAdapter.fromJson(reader)
                }

                11 -> {
                    homeURL = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    isRead = nullableBooleanAdapter.fromJson(reader)
                }

                13 -> {
                    littleIcon = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    markCount = nullableIntAdapter.fromJson(reader)
                }

                15 -> {
                    marks = nullableListOfStringAdapter.fromJson(reader)
                }

                16 -> {
                    starTarget = nullableBooleanAdapter.fromJson(reader)
                }

                17 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }

                18 -> {
                    tags = nullableListOfTagAdapter.fromJson(reader)
                }

                19 -> {
                    targetURL = nullableStringAdapter.fromJson(reader)
                }

                20 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                21 -> {
                    titleTranslation = nullableStringAdapter.fromJson(reader)
                }

                22 -> {
                    type = nullableIntAdapter.fromJson(reader)
                }

                23 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                }

                24 -> {
                    userSearchEngineID = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, including nested objects or arrays, so
                    // unknown keys of any shape leave the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object, so an
        // enclosing reader, such as a list of these items, can continue from the right token.
        reader.endObject()
        // All 25 arguments are passed by name, so the call does not depend on the constructor's
        // parameter order. Because every argument is supplied, any default values declared on
        // RecyclebinCollect are never used here; missing keys become null.
        return RecyclebinCollect(
                archiveName = archiveName,
                archiving = archiving,
                articleName = articleName,
                articleURL = articleURL,
                content = content,
                cover = cover,
                createTime = createTime,
                description = description,
                groupId = groupId,
                groupName = groupName,
                hasMark = hasMark,
                homeURL = homeURL,
                isRead = isRead,
                littleIcon = littleIcon,
                markCount = markCount,
                marks = marks,
                starTarget = starTarget,
                status = status,
                tags = tags,
                targetURL = targetURL,
                title = title,
                titleTranslation = titleTranslation,
                type = type,
                updateTime = updateTime,
                userSearchEngineID = userSearchEngineID
        )
    }
}
