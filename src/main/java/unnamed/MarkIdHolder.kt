package unnamed

import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.framework.recycler.Vistable

/**
 * A holder that a request's callback shares with the code that starts it: [element] for the
 * callers that capture one value, and the ids and the item that the card actions fill before a
 * request and read again in its answer.
 */
class MarkIdHolder<T> {
    /** Null until set, like the value of a captured variable that has not been assigned yet. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var element: T = null as T

    var searchEngines: MutableList<SearchEngineIdBean>? = null
    var markIds: MutableList<String> = ArrayList()
    var list: MutableList<String> = ArrayList()
    var ids: MutableList<String> = ArrayList()
    var item: Vistable? = null
    var markId: String? = null
    var isFlag: Boolean = false
}
