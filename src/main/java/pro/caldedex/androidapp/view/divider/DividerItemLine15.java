/*
 * Supplies a RecyclerView item decoration that draws a thin line under every item, indented 15 at
 * the start, and makes the lines of chosen rows transparent. getDivider is asked for each position
 * and builds a new divider every time from the size and exculeIndex given at construction.
 */
package pro.caldedex.androidapp.view.divider;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import pro.caldedex.androidapp.R;

/**
 * 15dp分割线
 */
public class DividerItemLine15 extends Y_DividerItemDecoration{

    private Context context;
    /**
     * -1 means no count was given, which turns off every transparent case in getDivider.
     */
    private int size = -1;
    private int exculeIndex = -1;

    public DividerItemLine15(Context context) {
        super(context);
        this.context = context;
    }

    public DividerItemLine15(Context context, int size) {
        super(context);
        this.context = context;
        this.size = size;
    }

    public DividerItemLine15(Context context, int size, int exculeIndex) {
        super(context);
        this.context = context;
        this.size = size;
        this.exculeIndex = exculeIndex;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // With size 5 and exculeIndex 2, positions 0, 2 and 5 get a transparent line and the rest
        // get divider_color; the default exculeIndex of -1 never matches a real position.
        if (size >= 0 && (itemPosition == 0 || itemPosition == size || exculeIndex == itemPosition)) {
            Y_Divider divider = new Y_DividerBuilder()
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent_lo), 0.5f,15,0)//设置底部分割线
                    .create();
            return divider;
        } else {
            Y_Divider divider = new Y_DividerBuilder()
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.divider_color), 0.5f,15,0)//设置底部分割线
                    .create();
            return divider;
        }
    }
}
