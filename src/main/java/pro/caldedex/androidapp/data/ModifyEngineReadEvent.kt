package pro.caldedex.androidapp.data

/**
 * 修改 engine 已读状态事件
 */
class ModifyEngineReadEvent(val engineId: String, val isRead: Boolean, val isManual: Boolean) {

}
