package pro.caldedex.androidapp.data

/**
 * 滚动阅读器到某个标记。
 */
class ReaderScrollToMark(val markId: String)
