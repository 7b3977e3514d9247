/*
 * Reuses GroupDragTreeAdapter's binding, drag and renumbering logic unchanged, drawing each row
 * with the item_move_group layout instead.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;

import pro.caldedex.androidapp.R;

public class MoveGroupDragTreeAdapter extends GroupDragTreeAdapter {


    public MoveGroupDragTreeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_move_group;
    }
}
