package unnamed

import pro.caldedex.androidapp.ui.home.container.HomeParam

/**
 * The pages each StackFragment had stacked (by its start type), saved on onSaveInstanceState so
 * the stack can be rebuilt after a configuration change. A type's list is made on first use.
 */
object StackParamCache {

    private val paramsMap = object : HashMap<Int, ArrayList<HomeParam>>() {
        override fun get(key: Int): ArrayList<HomeParam> =
            super.get(key) ?: ArrayList<HomeParam>().also { put(key, it) }
    }

    fun getParamsMap(): HashMap<Int, ArrayList<HomeParam>> = paramsMap
}
