/*
 * Shows the content-share screen inside a container activity. It reads the share parameters from
 * the launching intent, hands them to a new ContentShareFragment, and animates the screen in from
 * the bottom and back out.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexContainerActivity

class ContentShareActivity : CaldedexContainerActivity() {
    /**
     * Callers must put their extras under these exact keys, or getFragment falls back to defaults.
     */
    companion object{
        const val intent_markId ="intent_markId"
        const val intent_aianswer ="intent_aianswer"
        const val intent_engineID ="intent_engineID"
        const val intent_share_insight ="intent_share_insight"
        const val intent_share_image_index ="intent_share_image_index"
    }
    override fun getStatusBarColor(): Int {
        return getColor(R.color.share_view_status_color)
    }

    override fun getFragment(): Fragment {
        // A missing string extra becomes an empty string, a missing insight flag becomes false,
        // and a missing image index becomes -1.
        return ContentShareFragment.newInstance(
            intent.getStringExtra(intent_markId) ?: "",
            intent.getStringExtra(intent_aianswer)?:"",
            intent.getStringExtra(intent_engineID)?:"",
            intent.getBooleanExtra(intent_share_insight,false),
            intent.getIntExtra(intent_share_image_index,-1),
        )
    }

    override fun activityAnimationOpen() {
        overridePendingTransition(R.anim.bottom_in,R.anim.float_anim)
    }
    /**
     * This reverses the opening pair, so the screen leaves through bottom_out.
     */
    override fun activityAnimationClose(){
        overridePendingTransition(R.anim.float_anim,R.anim.bottom_out)
    }
}
