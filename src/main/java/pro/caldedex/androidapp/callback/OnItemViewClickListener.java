/*
 * Click callback given the clicked view and its int position.
 */
package pro.caldedex.androidapp.callback;

import android.view.View;

public interface OnItemViewClickListener {

    void onItemViewClick(View view, int position);
}
