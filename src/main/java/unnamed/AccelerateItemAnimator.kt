package unnamed

import android.content.Context
import android.view.animation.AccelerateInterpolator

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class AccelerateItemAnimator(context: Context) : LinearSmoothScroller(context) {

	/**
	 * Becomes true after the first interim update and is never reset here, so only one update gets
	 * the default handling.
	 */
	private var boundToParent: Boolean = false

	public override fun getVerticalSnapPreference() = -1


	companion object {}

	/**
	 * The first interim update runs the default handling with an
	 * accelerating interpolator; later ones are passed to the action directly.
	 */
	public override fun updateActionForInterimTarget(current: RecyclerView.SmoothScroller.Action) {
		if (boundToParent) {
			current.jumpTo(getTargetPosition())
		} else {
			super.updateActionForInterimTarget(current)
			// Set after super, which updates the action with its own interpolator; set earlier, it
			// would be overwritten.
			current.interpolator = AccelerateInterpolator(1.5f)
			boundToParent = true
		}
	}

}
