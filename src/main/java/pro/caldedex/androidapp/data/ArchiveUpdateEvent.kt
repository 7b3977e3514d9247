package pro.caldedex.androidapp.data

/**
 * 更新Archive 中相关的List
 */
class ArchiveUpdateEvent(val name: String)
