/*
 * Supplies a RecyclerView item decoration that draws a 0.5-wide bottom line under each item and
 * makes only the last item's line transparent, once the item count is known. getDivider compares
 * each position with the size given at construction.
 */
package pro.caldedex.androidapp.view.divider;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import pro.caldedex.androidapp.R;

/**
 * 50dp分割线
 */
public class DividerItemLine50 extends Y_DividerItemDecoration{

    private Context context;
    private int size = -1;

    public DividerItemLine50(Context context) {
        super(context);
        this.context = context;
    }

    public DividerItemLine50(Context context, int size) {
        super(context);
        this.context = context;
        this.size = size;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // With size 4 only position 3 gets the transparent line, indented 48; size 0 gives -1,
        // which matches no position, and the default -1 skips the check.
        if (size >= 0 && itemPosition == size - 1) {
            Y_Divider divider = new Y_DividerBuilder()
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent_lo), 0.5f,48,0)//设置底部分割线
                    .create();
            return divider;
        } else {
            Y_Divider divider = new Y_DividerBuilder()
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.divider_color), 0.5f,50,0)//设置底部分割线
                    .create();
            return divider;
        }

    }
}
