package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine
import unnamed.JsonModel

/**
 * 收藏结果
 */
@JsonModel(generateAdapter = true)
data class UniShareCollectResult(var collection: SearchEngine?, var markId: String?, var error: Int?)
