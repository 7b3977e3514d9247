/*
 * Takes the result of an evaluated script, wraps it with the function name and argument map in a
 * JSMessage tagged "api", and resumes the waiting continuation.
 */
package unnamed

import android.webkit.ValueCallback
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage

class ScriptResultCallback(
    val functionName: String,
    val arguments: Map<String, Any>,
    val continuation: ClickCallback<Unit>
) :
    ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        handleResult(value)
    }

    fun handleResult(value: String?) {
        val jsMessage = JSMessage(functionName, arguments, "api")
        // A null result is stored as the response unchanged.
        jsMessage.response = value
        // Hands the script's result back to the waiting caller
        continuation.resumeWith(ResultWrapper.wrap(jsMessage))
    }
}
