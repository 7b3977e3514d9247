/*
 * Shows a centered modal card with a waiting layout that closes when its confirm button is tapped,
 * hiding the soft keyboard first.
 */
package pro.caldedex.androidapp.ui.whitelist;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexCenterModalCard;

public class WaitingPopup extends CaldedexCenterModalCard {

    public WaitingPopup(Context context) {
        super(context);
        B = false;
        C = false;
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard before the base dismissal means every close path, including the
        // button, runs this step.
        KeyboardUtils.hideSoftInput(z);
        super.dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dab_popup_waitting;
    }

    @Override
    public void bindViews() {
        // Confirm is the only control wired here, and it routes through the overridden dismiss.
        findViewById(R.id.confirm).setOnClickListener(this::onCloseClick);
    }
}
