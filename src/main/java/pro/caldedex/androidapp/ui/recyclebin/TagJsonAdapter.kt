/*
 * Converts Tag objects to and from JSON objects with Moshi, one field at a time. When writing, it
 * always emits all seven keys in a fixed order and passes each field, even a null one, to a shared
 * String or Int delegate adapter. When reading, it matches each key by its index in a prepared
 * option list, skips keys it does not know, and builds the Tag at the end.
 */
package pro.caldedex.androidapp.ui.recyclebin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class TagJsonAdapter(moshi: Moshi) : JsonAdapter<Tag>() {
    /**
     * The position of each name here must match the numbered branches in fromJson, so reordering
     * this list would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tagID", "name",
	    "rank", "createTime", "updateTime", "state", "parentId")

    private val nullableStringAdapter: JsonAdapter<String?> =
	    moshi.adapter(String::class.java, emptySet(), "tagID")

    private val nullableIntAdapter: JsonAdapter<Int?> =
	    moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    override fun toString(): String = buildString(25) {
	append("GeneratedJsonAdapter(").append("Tag").append(')')
    }

    override fun toJson(writer: JsonWriter, value: Tag?) {
	when (value) {
	// A null Tag is rejected here, not written as JSON null.
	null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	else -> {
	    writer.beginObject()
	    writer.name("tagID")
	    nullableStringAdapter.toJson(writer, value.tagID)
	    writer.name("name")
	    nullableStringAdapter.toJson(writer, value.name)
	    writer.name("rank")
	    nullableIntAdapter.toJson(writer, value.rank)
	    writer.name("createTime")
	    nullableStringAdapter.toJson(writer, value.createTime)
	    writer.name("updateTime")
	    nullableStringAdapter.toJson(writer, value.updateTime)
	    writer.name("state")
	    nullableIntAdapter.toJson(writer, value.state)
	    writer.name("parentId")
	    nullableStringAdapter.toJson(writer, value.parentId)
	    writer.endObject()
	}
	}
    }

    override fun fromJson(reader: JsonReader): Tag? {
	reader.beginObject()
	var tagID: String? = null
	var name: String? = null
	var rank: Int? = null
	var createTime: String? = null
	var updateTime: String? = null
	var state: Int? = null
	var parentId: String? = null
	while (reader.hasNext()) {
	    // selectName returns -1 for any key not in options.
	    when (reader.selectName(options)) {
	    0 -> tagID = nullableStringAdapter.fromJson(reader)
	    1 -> name = nullableStringAdapter.fromJson(reader)
	    2 -> rank = nullableIntAdapter.fromJson(reader)
	    3 -> createTime = nullableStringAdapter.fromJson(reader)
	    4 -> updateTime = nullableStringAdapter.fromJson(reader)
	    5 -> state = nullableIntAdapter.fromJson(reader)
	    6 -> parentId = nullableStringAdapter.fromJson(reader)
	    -1 -> {
		// Unknown name, skip it.
		reader.skipName()
		reader.skipValue()
	    }
	    }
	}
	reader.endObject()
	// A key that is absent leaves its field null, and if a key appears twice the later value wins.
	return Tag(
	    tagID = tagID,
	    name = name,
	    rank = rank,
	    createTime = createTime,
	    updateTime = updateTime,
	    state = state,
	    parentId = parentId
	)
    }
}
