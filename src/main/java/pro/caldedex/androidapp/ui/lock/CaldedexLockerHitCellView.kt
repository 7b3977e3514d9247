/*
 * Draws a hit pattern-lock cell as three concentric circles: a translucent disc in the hit or
 * error colour, a white disc 2 dp smaller, and a solid centre dot. Colours come from chainable
 * setters, and one Paint is recoloured for each circle.
 */
package pro.caldedex.androidapp.ui.lock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.quaravex.ktx.dp

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.lock.patternlockview.CellBean
import pro.caldedex.androidapp.ui.lock.patternlockview.IHitCellView

class CaldedexLockerHitCellView(val context: Context) : IHitCellView {

    /**
     * Both colours stay 0, fully transparent, until their setters are called.
     */
    private var hitColor = 0
    private var errorColor = 0

    private val paint = Paint()

    init {
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
    }


    fun getHitColor() = hitColor

    fun setHitColor(hitColor: Int): CaldedexLockerHitCellView {
        this.hitColor = hitColor
        return this
    }

    fun getErrorColor() = errorColor
    fun setErrorColor(errorColor: Int): CaldedexLockerHitCellView {
        this.errorColor = errorColor
        return this
    }

    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        val save = canvas.save()
        // The mask keeps the RGB and sets alpha to 0x4D, about 30% opacity, so 0xFF2196F3 becomes
        // 0x4D2196F3.
        paint.color = getColor(isError) and 0x4DFFFFFF
        canvas.drawCircle(cellBean.centerX, cellBean.centerY, cellBean.radius, paint)

        paint.color = ContextCompat.getColor(context, R.color.white)
        canvas.drawCircle(cellBean.centerX, cellBean.centerY, cellBean.radius.minus(2.dp), paint)

        paint.color = getColor(isError)
        // The dot radius is 34/70 of the cell radius, so a 70 px cell gets a 34 px dot.
        canvas.drawCircle(
            cellBean.centerX, cellBean.centerY, cellBean.radius / 70 * 34, paint
        )
        canvas.restoreToCount(save)
    }

    private fun getColor(isError: Boolean) = if (isError) getErrorColor() else getHitColor()
}
