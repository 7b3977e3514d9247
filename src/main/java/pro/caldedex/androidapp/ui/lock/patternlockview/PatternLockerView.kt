/*
 * Keeps the board's state in two shared structures: cellBeanList, rebuilt from CellFactory on each
 * size change, and hitIndexList, the ids hit in order. Touch events mark cells hit, append their
 * ids and record the pointer in endX and endY, and each change calls invalidate. onDraw then draws
 * the linking path first and the cells over it, using hitCellView for hit cells and normalCellView
 * or a default ring for the rest. Listeners get copies of the id list, and no cells exist until
 * the first layout, so touches before then are left to View.
 */
package pro.caldedex.androidapp.ui.lock.patternlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.DefaultStyleDecorator

/**
 * A 3 x 3 pattern board. A drawing starts on the first cell touched, links every cell the finger
 * passes over, and ends when the finger lifts; the listener then gets the hit cell ids.
 */
class PatternLockerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Colours come in initStyle's order: normal, fill, hit, error, then a line width of 4 px used
     * for both the stroke and the ring.
     */
    private var styleDecorator = DefaultStyleDecorator(0xFFE5E8ED.toInt(), 0xFFFFFFFF.toInt(), 0xFF3388FF.toInt(), 0xFFFF3B30.toInt(), 4f)
    private var hitCellView: IHitCellView = DefaultLockerHitCellView(styleDecorator)
    /**
     * Null means onDraw paints the default ring for cells that are not hit.
     */
    private var normalCellView: INormalCellView? = null
    private var listener: OnPatternChangeListener? = null

    private val linePaint = DefaultConfig.createPaint().apply { style = Paint.Style.STROKE }
    private val cellPaint = DefaultConfig.createPaint()

    /**
     * drawLine looks cells up using each hit id as a list index, so every cell's id must equal its
     * position here.
     */
    private var cellBeanList: List<CellBean> = emptyList()
    private val hitIndexList = mutableListOf<Int>()
    /**
     * endX and endY both at 0 mean no finger is down, so no segment runs to the pointer.
     */
    private var endX = 0f
    private var endY = 0f
    private var isError = false

    /**
     * Sets the colours of the default cells and of the linking line.
     */
    fun initStyle(normalColor: Int, fillColor: Int, hitColor: Int, errorColor: Int, lineWidth: Float) {
        styleDecorator = DefaultStyleDecorator(normalColor, fillColor, hitColor, errorColor, lineWidth)
        // Only the default hit view is rebuilt with the new colours; one set through
        // setHitCellView keeps its own.
        if (hitCellView is DefaultLockerHitCellView) {
            hitCellView = DefaultLockerHitCellView(styleDecorator)
        }
        invalidate()
    }

    fun setHitCellView(view: IHitCellView) {
        hitCellView = view
        invalidate()
    }

    fun setNormalCellView(view: INormalCellView) {
        normalCellView = view
        invalidate()
    }

    fun setOnPatternChangedListener(listener: OnPatternChangeListener?) {
        this.listener = listener
    }

    /**
     * Redraws the hit cells and the line in the error colour (true) or the hit colour (false).
     */
    fun updateStatus(isError: Boolean) {
        this.isError = isError
        invalidate()
    }

    fun clearHitState() {
        hitIndexList.clear()
        cellBeanList.forEach { it.isHit = false }
        isError = false
        endX = 0f
        endY = 0f
        invalidate()
        listener?.onClear(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The board is square: the smaller side wins.
        val size = minOf(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cells are laid out in the content area and then shifted by the left and top padding;
        // with paddingLeft 20, a centre at 100 moves to 120.
        cellBeanList = CellFactory.buildCells(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom)
            .map { it.copy(centerX = it.centerX + paddingLeft, centerY = it.centerY + paddingTop) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLine(canvas)
        cellBeanList.forEach { cell ->
            if (cell.isHit) {
                hitCellView.draw(canvas, cell, isError)
            } else {
                val normal = normalCellView
                if (normal != null) {
                    normal.draw(canvas, cell)
                } else {
                    // The smaller fill circle drawn over the normal one leaves a ring lineWidth
                    // thick.
                    cellPaint.style = Paint.Style.FILL
                    cellPaint.color = styleDecorator.normalColor
                    canvas.drawCircle(cell.centerX, cell.centerY, cell.radius, cellPaint)
                    cellPaint.color = styleDecorator.fillColor
                    canvas.drawCircle(cell.centerX, cell.centerY, cell.radius - styleDecorator.lineWidth, cellPaint)
                }
            }
        }
    }

    private fun drawLine(canvas: Canvas) {
        if (hitIndexList.isEmpty()) return
        val path = Path()
        hitIndexList.forEachIndexed { index, id ->
            val cell = cellBeanList[id]
            if (index == 0) path.moveTo(cell.centerX, cell.centerY) else path.lineTo(cell.centerX, cell.centerY)
        }
        // While the finger is still down the line follows it to the pointer.
        if ((endX != 0f || endY != 0f) && hitIndexList.size < cellBeanList.size) {
            path.lineTo(endX, endY)
        }
        linePaint.color = if (isError) styleDecorator.errorColor else styleDecorator.hitColor
        linePaint.strokeWidth = styleDecorator.lineWidth
        canvas.drawPath(path, linePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || cellBeanList.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new drawing clears what the last one left.
                hitIndexList.clear()
                cellBeanList.forEach { it.isHit = false }
                isError = false
                listener?.onStart(this)
                hit(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> hit(event.x, event.y)
            // Lifting drops the trailing segment but keeps the hit cells until the next touch or
            // clearHitState; onComplete is skipped when nothing was hit.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                endX = 0f
                endY = 0f
                invalidate()
                if (hitIndexList.isNotEmpty()) {
                    listener?.onComplete(this, hitIndexList.toList())
                }
                return true
            }
        }
        return true
    }

    private fun hit(x: Float, y: Float) {
        endX = x
        endY = y
        // Only cells not yet hit are tried, so an id enters hitIndexList at most once; the first
        // match in list order is taken.
        val cell = cellBeanList.firstOrNull { !it.isHit && it.of(x, y) }
        if (cell != null) {
            cell.isHit = true
            hitIndexList.add(cell.id)
            listener?.onChange(this, hitIndexList.toList())
        }
        // The view is redrawn even without a new hit, so the line follows the pointer.
        invalidate()
    }
}
