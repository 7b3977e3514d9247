package pro.caldedex.androidapp.recycler.viewmodel

/**
 * For list items that hold a positionType Int that can be reassigned. Written as accessors: they
 * share their JVM names with Vistable's getPositionType/setPositionType, which a property can't
 * override.
 */
interface PositionType {
    fun getPositionType(): Int
    fun setPositionType(positionType: Int)
}
