/*
 * Holds a name and a map of named arguments; both may be null.
 */
package pro.caldedex.androidapp.ui.reader.fragment

data class JSInvocation(
    val name: String?, val args: Map<String, Any>?
)
