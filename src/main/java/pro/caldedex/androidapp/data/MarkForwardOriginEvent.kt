package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark

/**
 * 所属: 数据
 * 实现: Mark 转发来源事件。
 * 操作步骤:
 * 步骤1：携带要转发的 Mark。
 */
class MarkForwardOriginEvent(val mark: Mark) {

}
