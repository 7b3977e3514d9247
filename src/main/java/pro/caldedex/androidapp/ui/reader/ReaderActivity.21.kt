/*
 * Wraps the given content in a WebInfoSaver tied to this activity, places it in a progress popup,
 * and shows that popup in a dialog built with every cancel path turned off.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.BaseActivity
import unnamed.BasePopup
import unnamed.PopupDialog
import unnamed.ReaderNavigator

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    /**
     * Holds the most recent popup; it stays null until showContent runs, and each call replaces
     * it.
     */
    var askAiPanel: ProgressPopup? = null

    // Shows a loading popup for the given content that the user cannot dismiss.
    fun showContent(content: String){
        askAiPanel = ProgressPopup(mContext, getContext().getString(R.string.str_loading), 3, WebInfoSaver(content,this))
        // Back press, outside touch and the general cancel flag are all disabled.
        PopupDialog.DialogBuilder(mContext)
            .setCancelable(false)
            .setTouchOutsideCancel(false)
            .setBackPressCancel(false)
            .setOffset(BasePopup.offsetDefault)
            .setAnimated(false)
            .setPopupView(askAiPanel)
            .show()
    }
}
