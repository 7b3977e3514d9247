/*
 * Turns a server response string into a BlocksInfo. fromJson parses the root, checks its code
 * against Status.success and passes the data object to fromJsonObject, which normalizes status and
 * filters the blocks and layer arrays through parseBlocks and parseLayer. Malformed JSON, a wrong
 * code or a missing data object yields null, while missing fields inside data fall back to
 * defaults. translatableCount is recomputed from blocks on every read.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import pro.caldedex.androidapp.constants.Status

/**
 * 服务端返回的段落数据：把 `blocks`、`layer` 转成 [JSONArray]。
 */
data class BlocksInfo(
    /** 是否可翻译 */
    val translatable: Boolean,
    /** 整站翻译状态（小写，为空时为 "unknown"） */
    val status: String,
    val wholeLang: String,
    /** 已完成块数 */
    val doneCount: Int,
    /** 总块数 */
    val totalCount: Int,
    /** 段落列表：每项含 ord / containerOrd / zhHtml */
    val blocks: JSONArray,
    /** 波次列表：只含带 ord 和 containerOrd 的对象 */
    val layer: JSONArray
) {
    // blocks 中 translatable 未设为 false 的条目数
    val translatableCount: Int
        get() {
            // Non-object entries are skipped, and an entry without a translatable key counts as
            // translatable.
            var count = 0
            val len = blocks.length()
            for (i in 0 until len) {
                val block = blocks.optJSONObject(i) ?: continue
                if (block.optBoolean("translatable", true)) count++
            }
            return count
        }

    companion object {
        const val MAX_LAYER = 8

        /**
         * 解析响应 JSON 中的 data 并转 [BlocksInfo]；解析失败或 code 不为 200 时返回 null。
         */
        fun fromJson(json: String): BlocksInfo? {
            val root = runCatching { JSONObject(json) }.getOrNull() ?: return null
            // A response with no code key gets -1, so it is rejected like any other non-success
            // code.
            val code = if (root.has("code")) root.optInt("code") else -1
            if (code != Status.success) return null
            val data = root.optJSONObject("data") ?: return null
            return fromJsonObject(data)
        }

        /**
         * 从 data 对象转 [BlocksInfo]。
         */
        fun fromJsonObject(data: JSONObject): BlocksInfo {
            // For example, " Done " becomes "done", and an absent or blank status becomes
            // "unknown".
            val status  = data.optString("status").trim().lowercase()
                .let { if (it.isBlank()) "unknown" else it }
            // Missing doneCount and totalCount read as 0, and missing translatable reads as false.
            return BlocksInfo(
                data.optBoolean("translatable", false),
                status,
                data.optString("wholeLang"),
                data.optInt("doneCount"),
                data.optInt("totalCount"),
                parseBlocks(data.optJSONArray("blocks")),
                parseLayer(data.optJSONArray("layer"))
            )
        }

        fun parseBlocks(array: JSONArray?): JSONArray {
            val out = JSONArray()
            if (array == null) return out
            val len = array.length()
            for (i in 0 until len) {
                val item = array.optJSONObject(i) ?: continue
                // Only entries carrying both ord and containerOrd survive; a null array gives an
                // empty one.
                if (!item.has("ord") || !item.has("containerOrd")) continue
                val copy = JSONObject()
                copy.put("ord", item.get("ord"))
                copy.put("containerOrd", item.get("containerOrd"))
                // Only these three keys are copied, and a missing zhHtml becomes an empty string.
                copy.put("zhHtml", item.optString("zhHtml"))
                out.put(copy)
            }
            return out
        }

        fun parseLayer(array: JSONArray?): JSONArray {
            val out = JSONArray()
            if (array == null) return out
            val len = array.length()
            for (i in 0 until len) {
                val item = array.optJSONObject(i) ?: continue
                if (!item.has("ord") || !item.has("containerOrd")) continue
                // The original object is added as is, keeping all of its keys, unlike parseBlocks.
                out.put(item)
            }
            return out
        }
    }
}
