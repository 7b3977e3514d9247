package pro.caldedex.androidapp.data

/**
 * 所属: 数据
 * 实现: 阅读引擎的摘要信息。
 * 操作步骤:
 * 步骤1：保存引擎 ID。
 */
class ReadEngineSummary(val engineId : String) {

}
