/*
 * Lets the user pick a collect type by tapping one of three text views, storing it in the shared
 * CaldedexDataManager preferences and highlighting the chosen view. Each tap goes through
 * setCollectType, which writes the preference and then calls updateTabTints. initView also calls
 * updateTabTints once, so the stored value is highlighted when the screen opens.
 */
package pro.caldedex.androidapp.ui.extension

import android.os.Bundle
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityExtensionClipboardBinding
import androidx.core.content.ContextCompat
import pro.caldedex.androidapp.di.CaldedexDataManager
import unnamed.BaseLoadingActivity
import unnamed.setupBackToolbarWithPadding

class ExtensionClipboardActivity : BaseLoadingActivity() {
    /**
     * Inflated on first access of binding, so getRootView and initView share one instance.
     */
    val bindingLazy: Lazy<ActivityExtensionClipboardBinding> = lazy {
        ActivityExtensionClipboardBinding.inflate(layoutInflater)
    }

    val binding: ActivityExtensionClipboardBinding get() = bindingLazy.value

    companion object {}

    override fun getRootView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showContent()
    }

    override fun initView() {
        setupBackToolbarWithPadding(binding.toolbar, "")

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.subtitleText.setOnClickListener {
            setCollectType(3)
        }
        binding.footerText.setOnClickListener {
            setCollectType(1)
        }
        binding.titleText.setOnClickListener {
            setCollectType(0)
        }
        updateTabTints()
    }

    override fun invalidate() {
        // This method is intentionally left empty
    }

    override fun loadData() {
        // This method is intentionally left empty
    }

    /**
     * Stores the value before retinting, because updateTabTints reads it back from the preferences
     * rather than taking the argument.
     */
    fun setCollectType(type: Int) {
        CaldedexDataManager.instance.preferencesCollectType = type
        updateTabTints()
    }

    fun updateTabTints() {
        // Collect type 1 selects the second entry, 3 the first, anything else the third
        val selectedIndex = when (CaldedexDataManager.instance.preferencesCollectType) {
            1 -> 1
            3 -> 0
            else -> 2
        }
        // List order must match the indices above: for type 3, index 0 is subtitleText, which gets
        // the theme tint while the other two turn transparent.
        listOf(binding.subtitleText, binding.footerText, binding.titleText).forEachIndexed { index, view ->
            view.setCompoundDrawableTintList(ContextCompat.getColorStateList(this, if (index == selectedIndex) R.color.theme else R.color.transparent))
        }
    }
}
