package pro.caldedex.androidapp.recycler.viewmodel

/**
 * For list items that hold a positionType Int that can be reassigned.
 */
interface PositionType {
    var positionType: Int
}
