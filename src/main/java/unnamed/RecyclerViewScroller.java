/*
 * Starts an animated scroll of a RecyclerView to one adapter position, using an
 * AccelerateItemAnimator as the smooth scroller.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewScroller {
   public static final void smoothScrollToPosition(RecyclerView recyclerView, int position) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // The layout manager runs the scroll, so with none attached the call does nothing.
      if (layoutManager != null) {
         RecyclerView.SmoothScroller scroller = new AccelerateItemAnimator(recyclerView.getContext());
         scroller.setTargetPosition(position);
         layoutManager.startSmoothScroll(scroller);
      }

   }
}
