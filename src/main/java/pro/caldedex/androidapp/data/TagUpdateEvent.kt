package pro.caldedex.androidapp.data

/**
 * 标签更新
 */
class TagUpdateEvent
