/*
 * Shows a centred waiting card with no action row that the user cannot cancel, so the close image
 * is the only way the user can close it.
 */
package pro.caldedex.androidapp.ui.whitelist;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexCenterModalCard;

public class WaitingPopop extends CaldedexCenterModalCard {

    public WaitingPopop(Context context) {
        super(context);
        cancelable = false;
        showActionLayout = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.waiting_popop;
    }

    @Override
    public void initContent() {
        findViewById(R.id.img_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitingPopop.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard from the container before the base dismissal runs, both for the
        // close image and for any other dismiss call.
        KeyboardUtils.hideSoftInput(container);
        super.dismiss();
    }

}
