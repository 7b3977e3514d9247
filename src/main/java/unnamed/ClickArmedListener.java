/*
 * Passes one click to onClickArmed and ignores later clicks until clickArmed is set true again.
 */
package unnamed;

import android.view.View;

public abstract class ClickArmedListener implements View.OnClickListener {
    public boolean clickArmed = true;

    public abstract void onClickArmed(View view);

    // Forwards only the first click
    @Override
    public void onClick(View view) {
        // Locking makes the check and the clear one step, so racing clicks cannot both pass.
        synchronized (this) {
            if (this.clickArmed) {
                this.clickArmed = false;
                onClickArmed(view);
            }
        }
    }
}
