/*
 * Runs JavaScript calls in a WebView one at a time on the main looper and hands each result to its
 * callback. `post` queues a call in `layers`, and `start` runs the next one. It then waits for the
 * page's answer or a 15-second timeout before moving on. A generation counter `count` is stored
 * with each queued item, and `finish` increments it and clears the queues, so late posts, answers
 * and timeouts from before are ignored. Blocks given to `enqueue` are batched by `flush` into a
 * single appended script call.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class TranslationBridge(
    private val onReady: () -> WebView?,
) {
    /*
        A queued script call. `number` is the bridge generation it was queued in;
        calls from an older generation are dropped.
    */
    class Config(
        val number: Int,
        val text: String,
        val callback: (String?) -> Unit,
    )

    companion object {
        const val maxBlocks = 8

        /**
         * True only when the result parses to an object whose "usable" field is boolean true;
         * null, unparsable or missing values give false.
         */
        fun usable(json: String): Boolean = parseObject(json)?.optBoolean("usable") == true

        /**
         * Reads a script result as an Int, for example "\"12.7\"" loses its quotes, parses as 12.7
         * and becomes 12; blank, "null" or non-numeric input gives 0.
         */
        fun int(value: String?): Int {
            if (value == null || value.isBlank() || value == "null") return 0
            return value.trim().removeSurrounding("\"").toFloatOrNull()?.toInt() ?: 0
        }

        fun parseObject(value: String?): JSONObject? {
            if (value == null || value.isBlank() || value == "null") return null
            return runCatching { JSONObject(value) }.getOrElse {
                // The result may be a JSON object encoded as a JSON string
                if (!value.endsWith("\"")) return@getOrElse null
                runCatching { JSONTokener(value).nextValue() as? String }
                    .getOrNull()
                    ?.let { runCatching { JSONObject(it) }.getOrNull() }
            }
        }
    }

    /**
     * True while a script is in flight; `start` returns early until the answer or timeout clears
     * it.
     */
    private var pending = false
    /**
     * Generation number that every queued call, block and timer compares against before acting.
     */
    private var count = 0
    private val handler = Handler(Looper.getMainLooper())
    private val blocks = ArrayDeque<JSONObject>()
    private val layers = ArrayDeque<Config>()

    fun report(callback: () -> Unit) {
        post("caldedex.getTranslationReport({discardPending:true})") { callback() }
    }

    fun start() {
        if (pending) {
            return
        }

        val config = layers.removeFirstOrNull() ?: return
        // A call from an older generation is dropped and the next one is tried.
        if (config.number != count) {
            start()
            return
        }

        val view = onReady()
        if (view == null) {
            config.callback(null)
            start()
            return
        }

        pending = true
        // Shared by the timeout and the answer so that whichever comes first runs the callback and
        // the other does nothing.
        var finished = false
        // Gives up on the call if the page does not answer in time
        val runnable = Runnable {
            if (!finished && config.number == count) {
                finished = true
                pending = false
                config.callback(null)
                start()
            }
        }
        handler.postDelayed(runnable, 15000L)

        view.evaluateJavascript(config.text) { result ->
            handler.post {
                // An answer arriving after the timeout or after `finish` fails this check and is
                // discarded.
                if (!finished && config.number == count) {
                    finished = true
                    handler.removeCallbacks(runnable)
                    pending = false
                    config.callback(result)
                    start()
                }
            }
        }
    }

    fun finish() {
        // Bumping the generation makes pending posts, flushes and timers from before this point
        // return without effect.
        count++
        blocks.clear()
        layers.clear()
        pending = false
    }

    fun post(schema: String, callback: (String?) -> Unit) {
        val config = Config(count, schema, callback)
        handler.post {
            if (config.number != count) return@post
            layers.add(config)
            start()
        }
    }

    fun enqueue(block: JSONObject) {
        val current = count
        handler.post {
            append(current, block)
        }
    }

    private fun append(expected: Int, block: JSONObject) {
        if (expected != count) {
            return
        }
        blocks.add(block)
        // Only the first block schedules a flush, so blocks added before it runs join one script,
        // e.g. three enqueues give one call with three appendTranslationBlock statements.
        if (blocks.size == 1) {
            handler.post {
                flush(expected)
            }
        }
    }

    fun flush(count: Int) {
        if (count != this.count || blocks.isEmpty()) {
            return
        }

        val call = StringBuilder()
        while (blocks.isNotEmpty()) {
            call.append("caldedex.appendTranslationBlock(")
            call.append(blocks.removeFirst().toString())
            call.append(");")
        }
        // The batch goes through the normal queue and its result is ignored.
        post(call.toString()) { }
    }

    fun applyLayer(schema: JSONArray, callback: () -> Unit) {
        post("caldedex.applyTranslationLayer({layer:$schema})") { callback() }
    }

    fun setDisplayMode(script: String, callback: () -> Unit = {}) {
        // The mode is escaped because it is placed inside a single-quoted script literal.
        post("caldedex.setTranslationDisplayMode({mode:'" + JsonUtils.escape(script) + "'})") { callback() }
    }

    fun translate(stylesheet: JSONArray, callback: (Int) -> Unit) {
        // The count is read with `int`, so a null or non-numeric result reports 0.
        post("caldedex.setTranslationBlocks({blocks:$stylesheet})") { callback(int(it)) }
    }

    fun release() {
        post("caldedex.releaseTranslationSource()") { }
    }
}
