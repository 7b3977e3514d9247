/*
 * Supplies a RecyclerView item decoration that gives every item the same bottom line, 1 wide in
 * the f2f3fa_lo colour and inset 21 on both sides; getDivider ignores the position and builds a
 * new divider on each call.
 */
package pro.caldedex.androidapp.view.divider;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import pro.caldedex.androidapp.R;

/**
 * 21dp分割线
 */
public class DividerItemLine21 extends Y_DividerItemDecoration {

    private Context context;

    public DividerItemLine21(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = new Y_DividerBuilder()
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.f2f3fa_lo),
                        1f, 21, 21)
                .create();
        return divider;
    }


}
