/*
 * Supplies a RecyclerView item decoration with a 0.5-wide bottom line indented 48 at the start,
 * hidden by a transparent colour on selected rows. getDivider picks those rows from the size and
 * exculeIndex passed to a constructor; with the one-argument constructor both stay -1 and every
 * row gets the divider_color line.
 */
package pro.caldedex.androidapp.view.divider;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import pro.caldedex.androidapp.R;

/**
 * 48dp分割线
 */
public class DividerItemLine48 extends Y_DividerItemDecoration {

    private Context context;
    private int size = -1;
    private int exculeIndex = -1;

    public DividerItemLine48(Context context) {
        super(context);
        this.context = context;
    }

    public DividerItemLine48(Context context, int size) {
        super(context);
        this.context = context;
        this.size = size;
    }

    public DividerItemLine48(Context context, int size, int exculeIndex) {
        super(context);
        this.context = context;
        this.size = size;
        this.exculeIndex = exculeIndex;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // Example: size 3 hides the lines under positions 0 and 3; adding exculeIndex 1 hides the
        // line under position 1 as well.
        if (size >= 0 && (itemPosition == 0 || itemPosition == size || exculeIndex == itemPosition)) {
            return new Y_DividerBuilder()
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent_lo), 0.5f, 48, 0)//设置底部分割线
                    .create();
        } else {
            return new Y_DividerBuilder()
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.divider_color), 0.5f, 48, 0)//设置底部分割线
                    .create();
        }
    }

}
