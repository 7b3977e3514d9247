package pro.caldedex.androidapp.view.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

/**
 * A divider decoration that knows how many items the list holds, so getDivider can treat the
 * first and last items apart.
 */
abstract class DividerBase(context: Context) : Y_DividerItemDecoration(context) {

    /** Item count of the decorated list's adapter, read before each layout and draw pass. */
    var childCount = 0
        private set

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        childCount = state.itemCount
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        childCount = state.itemCount
        super.onDraw(c, parent, state)
    }
}
