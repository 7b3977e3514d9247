package unnamed;

public interface PathInterpolationListener {
   void onInterpolate(SwipeMenuItemList notesHeaderView, SwipeMenuItemList paragraphHeaderView, int notesOffset);
}
