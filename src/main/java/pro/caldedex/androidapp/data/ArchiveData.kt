package pro.caldedex.androidapp.data

/**
 * 归档对象
 */
data class ArchiveData(
  var groupId: String = "",
  var tagId: String = "",
  var keyword: String = ""
)
