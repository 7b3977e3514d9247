package pro.caldedex.androidapp.data

/**
 * 通知操作更新
 */
class URLActionUpdateEvent
