package pro.caldedex.androidapp.data

/**
 * 第三方验证码
 */
class ThirdCodeEvent(
    val platform: String,
    val code: String? = null,
    val extras: Map<String, Any>? = null
)
