package pro.caldedex.androidapp.ui.reader

import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.ui.main.ProgressPopup
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.BasePopup
import unnamed.ReaderNavigator
import com.lxj.xpopup.XPopup

class ReaderActivity : CaldedexLegacyActivity<ActivityReaderBinding, ReaderViewModel>(), Consts, ReaderNavigator, View.OnClickListener {

    /**
     * Null until showContent runs; each call replaces it, so only the most recent popup stays
     * referenced here.
     */
    var askAiPanel: ProgressPopup? = null

    // Shows a loading popup for the given content that the user cannot dismiss.
    fun showContent(content: String){
        // Every call builds a new popup and WebInfoSaver rather than reusing earlier ones.
        askAiPanel = ProgressPopup(mContext, getContext().getString(R.string.str_loading), 3, WebInfoSaver(content,this))
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .offsetY(BasePopup.defaultOffset)
            .animationDuration(0)
            .asCustom(askAiPanel)
            .show()
    }
}
