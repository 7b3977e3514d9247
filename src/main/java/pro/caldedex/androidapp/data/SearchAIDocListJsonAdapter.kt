/*
 * Converts SearchAIDocList to and from JSON with Moshi. fromJson matches each key against a fixed
 * option table, hands the value to a boolean or list adapter, and records in a bit mask which
 * properties arrived. When both arrived, the plain constructor runs. Otherwise a reflective
 * constructor that takes the mask is looked up once, cached, and lets the class supply its own
 * defaults. toJson writes both keys in a fixed order.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class SearchAIDocListJsonAdapter(moshi: Moshi) : JsonAdapter<SearchAIDocList>() {
    /**
     * The index order (0 hasMore, 1 list) must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasMore", "list")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, Util.NO_ANNOTATIONS, "hasMore")

    private val nullableListOfSearchAIDocAdapter: JsonAdapter<List<SearchAIDoc>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchAIDoc::class.java), Util.NO_ANNOTATIONS, "list")
    /**
     * Volatile so that a constructor cached by one thread is visible to others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchAIDocList>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchAIDocList)"
    }


    override fun fromJson(reader: JsonReader): SearchAIDocList {
        var hasMore: Boolean? = false
        reader.beginObject();
        var list: List<SearchAIDoc>? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for hasMore is rejected instead of falling back to the default.
                    hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore", "hasMore", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    list = nullableListOfSearchAIDocAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys gives -1 and -2 and -3 = -4, so every property is known and no
        // defaults are needed.
        if (mask0 == -4){
            return SearchAIDocList(hasMore!!, list)
        }else{
            var constructor = constructorRef
            if (constructor == null) {
                // The parameters are the two properties, the mask of defaulted ones, and a marker
                // type.
                constructor = (SearchAIDocList::class.java.getDeclaredConstructor(Boolean::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<SearchAIDocList>).also { constructorRef = it }
            }
            val fromJson = constructor
            @Suppress("UNCHECKED_CAST") return fromJson.newInstance(hasMore, list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchAIDocList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("hasMore")
            booleanAdapter.toJson(writer, value_.hasMore)
            writer.name("list")
            nullableListOfSearchAIDocAdapter.toJson(writer, value_.list)
            writer.endObject()
        }
    }
}
