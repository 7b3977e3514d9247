package pro.caldedex.androidapp.ui.preferences

import android.os.Bundle
import androidx.activity.viewModels
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityPreferencesBinding
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import com.lxj.xpopup.core.BasePopupView
import unnamed.ReadStatusPopup
import unnamed.SystemInfoStore
import unnamed.UserPrefs
import unnamed.setDebouncedClickListener
import com.lxj.xpopup.XPopup
import unnamed.BasePopup

class PreferencesActivity : CaldedexLegacyActivity<ActivityPreferencesBinding, PreferencesViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_preferences

    override val bindingVariable: Int
        get() = 1

    override val viewModel: PreferencesViewModel by viewModels()

    /**
     * This is assigned in initPageBinding. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPreferencesBinding

    override fun initPageBinding() {
        viewModel.setNavigator(this)
        binding = getViewDataBinding()
    }

    override fun initView() {
        setToolbar(binding.toolbar)
    }

    override fun initListener() {

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.rowLayout.setOnClickListener {
            showSecondPicker()
        }

        binding.footerLayout.setOnClickListener {
            showFirstPicker()
        }

        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            SystemInfoStore.markReviewEnabled = isChecked
        }

        // The listener is already attached, so this assignment may fire it and write the same
        // stored value back to SystemInfoStore. That is a no-op, but any side effect added to the
        // listener would also run on screen start.
        binding.toggleSwitch.isChecked = SystemInfoStore.markReviewEnabled

        // Only this row is debounced, so rapid taps cannot stack several ReadStatusPopup
        // instances.
        binding.sectionLayout.setDebouncedClickListener {
            showConfirmDialog()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadPreferences()
        viewModel.refreshState()
    }

    override fun loadData() {}

    fun showFirstPicker() {
        val pickerView = TwoChoiceView(
            this,
            viewModel.getFirstPickerItems()
        ) { index ->
            viewModel.selectFirstOption(index)
        }

        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .autoDismiss(true)
            .animationDuration(-1)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(pickerView)
            .show()
    }

    fun showSecondPicker() {
        val pickerView = OptionPickerView(
            this,
            viewModel.getSecondPickerItems()
        ) { index ->
            viewModel.selectSecondOption(index)
        }

        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .autoDismiss(true)
            .animationDuration(-1)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(pickerView)
            .show()
    }

    fun showConfirmDialog() {
        ReadStatusPopup(mContext)
            .apply {
                // This runs on every dismissal, so UserPrefs.interruptedEndingTemp is applied even
                // when the user changed nothing. The reload comes after the write.
                setDismissCallback {
                    viewModel.setInterruptedEnding(UserPrefs.interruptedEndingTemp)
                    viewModel.loadPreferences()
                }
            }
            .showDefault()
    }
}
