package pro.caldedex.androidapp.data

import android.text.TextUtils

/**
 * What Alipay's PayTask.payV2 answers: its map carries resultStatus ("9000" is paid), result and
 * memo; missing keys read as null.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    private var resultStatus: String? = null
    private var result: String? = null
    private var memo: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when {
                TextUtils.equals(key, "resultStatus") -> resultStatus = value
                TextUtils.equals(key, "result") -> result = value
                TextUtils.equals(key, "memo") -> memo = value
            }
        }
    }

    fun getResultStatus(): String = resultStatus ?: ""

    fun getResult(): String? = result

    fun getMemo(): String? = memo

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
