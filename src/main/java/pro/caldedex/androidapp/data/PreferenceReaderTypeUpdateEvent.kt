package pro.caldedex.androidapp.data

/**
 * 事件，不携带任何数据。
 */
class PreferenceReaderTypeUpdateEvent
