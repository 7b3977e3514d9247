/*
 * Shows a static screen with a back toolbar and two fixed text values, then shows the content at
 * once; it loads and refreshes nothing.
 */
package pro.caldedex.androidapp.ui.assistant

import android.os.Bundle
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityAiModelBinding
import unnamed.getAppString
import unnamed.BaseLoadingActivity
import unnamed.setupBackToolbarWithMargin

class AIModelActivity : BaseLoadingActivity() {

    companion object {}

    private val binding by lazy { ActivityAiModelBinding.inflate(layoutInflater) }

    override fun getRootView(): View = binding.root

    override fun initView() {
        setupBackToolbarWithMargin(binding.toolbar, getAppString(R.string.ai_model_activity_text))
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Removes the navigation icon set just above, so no back button is shown even though the
        // listener is set.
        binding.toolbar.navigationIcon = null
    }

    override fun initData(savedInstanceState: Bundle?) = binding.run {
        descriptionText.setText("文心大模型算法-2")
        hintText.setText("11010864550280130043")
        // Switches straight to content because no load ever runs.
        stateLayout.showContent()
    }

    override fun invalidate() = Unit

    override fun loadData() = Unit
}
