/*
 * Forwards a click to onSingleClick only while the clickable flag is set, clearing the flag under
 * a lock first so that later clicks are dropped.
 */
package pro.caldedex.androidapp.listener;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    private boolean clickable = true;

    private int clickViewId = 0;

    @Override
    public void onClick(View v) {
        synchronized (this) {
            if (clickable) {
                clickable = false;
                onSingleClick(v);
            }
        }
    }

    public abstract void onSingleClick(View v);

}
