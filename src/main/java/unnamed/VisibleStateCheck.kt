/*
 * Zero-argument check that reads the view model's two visibility properties each time it is
 * invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class VisibleStateCheck(
    private val viewModel: ResetPasswordViewModel,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        // False only when neither property equals Visible.
        return viewModel.visibility == VisibilityState.Visible ||
            viewModel.secondaryVisibility == VisibilityState.Visible
    }
}
