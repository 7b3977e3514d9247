/*
 * Bottom sheet of actions for one or more selected list items; the class of the first element in
 * items decides which rows show. Engine items get edit, delete, tag, move, archive, pin and send.
 * Mark items get pin, remind, copy, export, send and the bottom row. Rows that apply to a single
 * item are hidden when several items are selected. items must be set and non-empty before
 * onCreate, and a tapped row is passed to clickListener before the sheet dismisses.
 */
package pro.caldedex.androidapp.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.caldedex.framework.recycler.Vistable;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;

public class HomeMoreActionPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Looked up in onCreate and null before it runs.
     */
    public View editRow, deleteRow, tagRow, moveRow, archiveRow, pinRow, remindRow, copyRow, exportRow, sendRow, bottomRow;

    public View.OnClickListener clickListener;
    /**
     * Every element is expected to share the first element's class, because updateFavoriteState
     * casts each one.
     */
    public List<Vistable> items;

    public ImageView favoriteIcon;

    protected HomeMoreActionPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_home_more_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        editRow = findViewById(R.id.row_edit_engine);
        deleteRow = findViewById(R.id.row_delete_engine);
        tagRow = findViewById(R.id.row_set_tags);
        moveRow = findViewById(R.id.row_move_engine);
        archiveRow = findViewById(R.id.view_panel_detail);
        pinRow = findViewById(R.id.row_pin_engine);
        remindRow = findViewById(R.id.row_remind_engine);
        copyRow = findViewById(R.id.row_copy_engine);
        exportRow = findViewById(R.id.row_export_engine);
        sendRow = findViewById(R.id.row_quick_note_engine);
        favoriteIcon = findViewById(R.id.icon_favorite_indicator);
        bottomRow = findViewById(R.id.row_empty_trash);

        // Throws on an empty list. If the first item is neither type, the rows keep the layout's
        // own visibility but still get listeners.
        if (items.get(0) instanceof EngineViewModel) {
            editRow.setVisibility(View.VISIBLE);
            deleteRow.setVisibility(View.VISIBLE);
            tagRow.setVisibility(View.VISIBLE);
            moveRow.setVisibility(View.VISIBLE);
            archiveRow.setVisibility(View.VISIBLE);
            pinRow.setVisibility(View.VISIBLE);
            remindRow.setVisibility(View.GONE);
            bottomRow.setVisibility(View.GONE);
            copyRow.setVisibility(View.GONE);
            exportRow.setVisibility(View.GONE);
            sendRow.setVisibility(View.VISIBLE);

            // For example, with two engines selected the archive row hides and the other engine
            // rows stay as set above.
            if (items.size() > 1) {
                archiveRow.setVisibility(View.GONE);
            }

            // Only reached for engine items, since updateFavoriteState casts every element to
            // EngineViewModel.
            updateFavoriteState();

        } else if (items.get(0) instanceof MarkViewModel) {
            editRow.setVisibility(View.GONE);
            deleteRow.setVisibility(View.GONE);
            tagRow.setVisibility(View.GONE);
            moveRow.setVisibility(View.GONE);
            archiveRow.setVisibility(View.GONE);
            pinRow.setVisibility(View.VISIBLE);
            remindRow.setVisibility(View.VISIBLE);
            bottomRow.setVisibility(View.VISIBLE);
            copyRow.setVisibility(View.VISIBLE);
            exportRow.setVisibility(View.VISIBLE);
            sendRow.setVisibility(View.VISIBLE);

            // When two or more marks are selected, pin and export are hidden.
            if (items.size() > 1) {
                pinRow.setVisibility(View.GONE);
                exportRow.setVisibility(View.GONE);
            }
        }

        editRow.setOnClickListener(this);
        deleteRow.setOnClickListener(this);
        tagRow.setOnClickListener(this);
        moveRow.setOnClickListener(this);
        archiveRow.setOnClickListener(this);
        pinRow.setOnClickListener(this);
        remindRow.setOnClickListener(this);
        copyRow.setOnClickListener(this);
        exportRow.setOnClickListener(this);
        sendRow.setOnClickListener(this);
        bottomRow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            // The listener runs before dismiss, so the rows are still attached when it reads the
            // tapped view's id.
            clickListener.onClick(view);
        }
        dismiss();
    }

    // 更新心标识
    public final void updateFavoriteState() {
        // With one item, the icon is selected only when the star value is Boolean.TRUE; null
        // counts as not starred.
        if (items.size() == 1) {
            EngineViewModel item = (EngineViewModel) items.get(0);
            boolean favorite = Boolean.TRUE.equals(item.getStarTarget().get());
            favoriteIcon.setSelected(favorite);

        }  else {
            // 多选时有任何一个非心 就置空
            for (Vistable vistable : items) {
                // For example, with starred, starred, unstarred, the loop returns at the third
                // item with the icon cleared. Only when all items are starred does it reach the
                // line after the loop.
                if (!Boolean.TRUE.equals(((EngineViewModel) vistable).getStarTarget().get())) {
                    favoriteIcon.setSelected(false);
                    return;
                }
            }
            favoriteIcon.setSelected(true);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
