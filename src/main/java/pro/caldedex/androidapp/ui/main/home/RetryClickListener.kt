/*
 * Turns any click on a view into a retry request on the controller's view model.
 */
package pro.caldedex.androidapp.ui.main.home

import android.view.View

/**
 * 点击时让所属 [HomeReadStateController] 的 viewModel 重试。
 */
internal class RetryClickListener(
    private val controller: HomeReadStateController,
) : View.OnClickListener {

    /**
     * The clicked view is ignored, even when null.
     */
    override fun onClick(v: View?) {
        controller.viewModel.retry()
    }

}
