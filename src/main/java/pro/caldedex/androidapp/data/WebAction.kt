/*
 * Pairs an action type code with an optional payload. The TYPE_ constants define codes 0 through
 * 5, and data is nullable, so consumers must handle a missing payload.
 */
package pro.caldedex.androidapp.data

data class WebAction(val type: Int, val data: WebActionData?) {

    companion object {
        /**
         * 高亮点击
         */
        const val TYPE_MARK_CLICK = 0

        const val TYPE_MARK_OPTION = 1

        /**
         * 修改高亮颜色
         */
        const val TYPE_UPDATE_MARK_COLOR = 2

        const val TYPE_ASSISTANT_SELECTED = 3

        /**
         * 复制内容
         */
        const val TYPE_COPY_CONTENT = 4

        /**
         * 更新高亮来源
         */
        const val TYPE_UPDATE_MARK_SOURCE_TYPE = 5
    }
}
