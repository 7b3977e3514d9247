package pro.caldedex.androidapp.ui.contentshare

/**
 * 小部件样式相关
 *
 * @param cover Preference cover
 * @param name Preference title
 * @param shareTemplateIndex 用户选择的样式
 * @param backgroundColor 小部件背景
 * @param backgroundImageRes 用户头像 Background 背景
 * @param markColor 标记颜色
 * @param titleColor 标题颜色
 * @param isColorResource backgroundColor 是否为颜色值，false的话为图片资源
 * @param headerRes 分享页头部图片
 * @param shareRes 分享页背景图片
 */
data class WidgetMarkTemplate(
    val cover: Int,
    val name: Int,
    val shareTemplateIndex: Int,
    val backgroundColor: Int,
    val backgroundImageRes: Int,
    val markColor: Int,
    val titleColor: Int,
    val isColorResource: Boolean = false,
    val headerRes: Int,
    val shareRes: Int
)
