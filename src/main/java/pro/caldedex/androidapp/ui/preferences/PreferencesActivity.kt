/*
 * Shows a preferences screen where the user changes settings through two picker popups, a toggle
 * and a dialog. The base class drives setup through the init hooks: initPageBinding attaches the
 * navigator and stores the binding, then initView and initListener use that binding, and initData
 * loads the stored values. Each picker opens with the view model's current value and passes the
 * chosen index back to a view model setter. The toggle skips the view model and writes straight to
 * SystemInfoRegistry.
 */
package pro.caldedex.androidapp.ui.preferences

import android.os.Bundle
import androidx.activity.viewModels
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityPreferencesBinding
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import com.lxj.xpopup.core.BasePopupView
import unnamed.ReadStatusPopup
import com.quaravex.ktx.click
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import com.lxj.xpopup.XPopup
import unnamed.BasePopup

class PreferencesActivity : CaldedexLegacyActivity<ActivityPreferencesBinding, PreferencesViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_preferences

    override fun getBindingVariable(): Int = 1

    /**
     * viewModels() creates this lazily, scoped to the activity, so it survives configuration
     * changes.
     */
    val prefsViewModel: PreferencesViewModel by viewModels()

    override fun getViewModel(): PreferencesViewModel = prefsViewModel

    lateinit var binding: ActivityPreferencesBinding

    override fun initPageBinding() {
        prefsViewModel.setNavigator(this)
        // Must run before initView and initListener, since reading the lateinit binding earlier
        // throws UninitializedPropertyAccessException.
        binding = viewDataBinding as ActivityPreferencesBinding
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
    }

    override fun initListener() {

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The row opens the six-choice picker and the footer opens the two-choice one.
        binding.rowLayout.setOnClickListener {
            showSecondPicker()
        }

        binding.footerLayout.setOnClickListener {
            showFirstPicker()
        }

        // Writes go straight to the registry on each change, with no view model round trip.
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            SystemInfoRegistry.needConfirmWhenDeleteSingleCard = isChecked
        }

        // The listener is already attached, so this assignment may fire it and write the same
        // stored value back to SystemInfoRegistry. That is a no-op, but any side effect added to the
        // listener would also run on screen start.
        binding.toggleSwitch.isChecked = SystemInfoRegistry.needConfirmWhenDeleteSingleCard

        binding.sectionLayout.click {
            showConfirmDialog()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        prefsViewModel.loadPreferences()
        prefsViewModel.refreshState()
    }

    /**
     * Loading is done in initData instead.
     */
    override fun loadData() {}

    fun showFirstPicker() {
        // The current readerType sets the initial selection, and the lambda gets the picked index.
        val pickerView = TwoChoiceView(
            this,
            prefsViewModel.readerType
        ) { index ->
            prefsViewModel.setPreferencesReaderType(index)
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
        // Same flow as showFirstPicker, but it uses preferencesType and its setter.
        val pickerView = SixChoiceView(
            this,
            prefsViewModel.preferencesType
        ) { index ->
            prefsViewModel.setPreferencesType(index)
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
        // A new popup is built on each click, so it keeps no state between openings.
        ReadStatusPopup(mContext)
            .apply {
                // This runs on every dismissal; the popup stores its choice itself
                // (settings/read/update), and the reload reads it back.
                setDismissCallback {
                    prefsViewModel.loadPreferences()
                }
            }
            .showDefault()
    }
}
