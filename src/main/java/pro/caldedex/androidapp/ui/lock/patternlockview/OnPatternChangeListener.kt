package pro.caldedex.androidapp.ui.lock.patternlockview

/**
 * Drawing callbacks of [PatternLockerView]; hitIndexList holds the cell ids (0 to 8) in the order
 * they were hit.
 */
interface OnPatternChangeListener {
    fun onStart(view: PatternLockerView)

    fun onChange(view: PatternLockerView, hitIndexList: List<Int>)

    fun onComplete(view: PatternLockerView, hitIndexList: List<Int>)

    fun onClear(view: PatternLockerView)
}
