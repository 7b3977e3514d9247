package pro.caldedex.androidapp.data

/**
 * 添加快速操作拖动结束
 */
class URLActionSortFinishedEvent
