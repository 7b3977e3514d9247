/*
 * Plain RecyclerView holder around the given view, adding no binding logic.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class InsightNextViewHolder(view: View) : RecyclerView.ViewHolder(view)
