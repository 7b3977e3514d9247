/*
 * Hosts a settings fragment in an injectable activity, sliding it in from the bottom on open and
 * out towards the bottom on close.
 */
package pro.caldedex.androidapp.ui.main.setting

import androidx.fragment.app.Fragment
import com.caldedex.framework.R
import unnamed.InjectableActivity
import unnamed.SettingFragment

class MoreActivity : InjectableActivity() {

    override fun activityAnimationOpen() {
        overridePendingTransition(R.anim.anim_enter_from_bottom_to_top, R.anim.anim_normal)
    }

    override fun activityAnimationClose() {
        overridePendingTransition(R.anim.anim_normal, com.caldedex.framework.R.anim.anim_exit_from_top_to_bottom)
    }




    override fun getFragment(): Fragment {
        // The first read builds the fragment through createSettingsFragment, and every later read
        // returns that same instance.
        return fragmentLazy.value
    }

    val fragmentLazy: Lazy<Fragment>

    companion object {
        fun createSettingsFragment(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Runs during construction, so fragmentLazy is assigned before getFragment can read it.
     */
    init {
        fragmentLazy = lazy({ createSettingsFragment() })
    }
}
