package pro.caldedex.androidapp.ui.summary

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Dimens

/** Summary cards get 10dp below each and 200dp below the last one; other rows get 6dp. */
@RunWith(RobolectricTestRunner::class)
class SummaryItemDecorationTest {
    private val summaryType = 2131558632

    private fun offsets(types: List<Int>): List<Int> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = types.size
            override fun getItemViewType(position: Int) = types[position]
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(100, 20)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        activity.setContentView(list, ViewGroup.LayoutParams(200, 1000))
        shadowOf(Looper.getMainLooper()).idle()
        val decoration = SummaryItemDecoration()
        return (0 until list.childCount).map { i ->
            val rect = Rect()
            decoration.getItemOffsets(rect, list.getChildAt(i), list, RecyclerView.State())
            rect.bottom
        }
    }

    @Test
    fun lastSummaryCardGetsTheLargeGap() {
        assertEquals(
            listOf(Dimens.dpToPx(6), Dimens.dpToPx(10), Dimens.dpToPx(200)),
            offsets(listOf(1, summaryType, summaryType))
        )
    }

    @Test
    fun lastRowOfAnotherKindKeepsTheSmallGap() {
        assertEquals(listOf(Dimens.dpToPx(10), Dimens.dpToPx(6)), offsets(listOf(summaryType, 1)))
    }
}
