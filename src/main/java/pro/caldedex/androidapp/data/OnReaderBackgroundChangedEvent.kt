package pro.caldedex.androidapp.data

/**
 * 阅读器背景色改变时发送改事件<br></br>
 * 这个事件只是作为一个标识，接收然后通知阅读器改变背景色，需要自己获取最新状态
 */
class OnReaderBackgroundChangedEvent
