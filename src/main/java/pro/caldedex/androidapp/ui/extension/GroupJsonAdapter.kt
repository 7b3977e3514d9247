/*
 * Converts Group to and from a JSON object keyed groupId and groupName, sharing one nullable
 * String adapter for both fields. Reading matches each name against precompiled options, skips
 * unknown keys and leaves absent ones null, so {} yields Group(null, null). Writing emits both
 * names in fixed order and throws on a null Group.
 */
package pro.caldedex.androidapp.ui.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Group>() {
    /**
     * Option order must match the when branches in fromJson, where index 0 is groupId and 1 is
     * groupName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "groupId")

    override fun toString(): String = "GeneratedJsonAdapter(Group)"

    override fun fromJson(reader: JsonReader): Group {
        reader.beginObject()
        var groupId: String? = null
        var groupName: String? = null
        while (reader.hasNext()) {
            // A name outside options returns -1, so {"x":1} takes the skip branch.
            when (reader.selectName(options)) {
                0 -> groupId = nullableStringAdapter.fromJson(reader)
                1 -> groupName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Group(
            groupId = groupId,
            groupName = groupName
        )
    }

    override fun toJson(writer: JsonWriter, value: Group?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value.groupName)
        writer.endObject()
    }
}
