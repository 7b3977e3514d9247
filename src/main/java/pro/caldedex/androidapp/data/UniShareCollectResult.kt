package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine
import com.squareup.moshi.JsonClass

/**
 * 收藏结果
 */
@JsonClass(generateAdapter = true)
data class UniShareCollectResult(var collection: SearchEngine?, var markId: String?, var error: Int?)
