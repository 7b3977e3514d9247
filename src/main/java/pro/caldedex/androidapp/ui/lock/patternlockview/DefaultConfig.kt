package pro.caldedex.androidapp.ui.lock.patternlockview

import android.graphics.Paint

object DefaultConfig {

    /**
     * A smooth, rounded paint; each cell and line view sets its own style and colour.
     */
    fun createPaint(): Paint {
        val paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        return paint
    }
}
