package pro.caldedex.androidapp.data

/**
 * 应用从后台切换到前台的事件
 */
class AppBeFrontEvent
