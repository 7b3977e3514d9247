/*
 * Shows a popup attached to an anchor, with its rows bound through data binding. On creation it
 * hides the rows that do not fit actionType and makes itself the tap handler for the rows that
 * remain. Each tap first dismisses the popup. The divider view id then opens the tutorials web
 * page, and any other view is passed on to the caller's clickListener, which tells rows apart by
 * view id.
 */
package pro.caldedex.androidapp.ui.home;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.AttachPopupView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.databinding.PopupAddAtionBinding;

import unnamed.NavigationHelper;

public class AddActionCard extends AttachPopupView implements View.OnClickListener {

    /**
     * Set once in the constructor and read only in onCreate; a value other than 0, 1 or 5 leaves
     * every row visible.
     */
    public int actionType;
    public View.OnClickListener clickListener;

    /**
     * Null until onCreate binds it, so updateVisibility and setClickListeners can only run after
     * that point.
     */
    public PopupAddAtionBinding binding;

    public AddActionCard(Context context, int actionType, View.OnClickListener clickListener) {
        super(context);
        this.actionType = actionType;
        this.clickListener = clickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_add_ation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding has to exist before the next two calls, because both of them dereference it.
        binding = DataBindingUtil.bind(getPopupImplView());
        updateVisibility();
        setClickListeners();
    }

    // Hides the rows that do not apply to the given action type
    public void updateVisibility() {
        // For example, type 5 hides the time, folder, content and label rows, while type 0 hides
        // only the content row.
        switch (actionType) {
            case 1:
                binding.timeLayout.setVisibility(View.GONE);
                binding.folderLayout.setVisibility(View.GONE);
                break;
            case 5:
                binding.timeLayout.setVisibility(View.GONE);
                binding.folderLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.labelLayout.setVisibility(View.GONE);
                break;
            case 0:
                binding.contentLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Rows hidden with GONE keep their listener but cannot be tapped while they are hidden.
     */
    public void setClickListeners() {
        binding.contentLayout.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.tagLayout.setOnClickListener(this);
        binding.colorLayout.setOnClickListener(this);
        binding.folderLayout.setOnClickListener(this);
        binding.dateLayout.setOnClickListener(this);
        binding.timeLayout.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The popup closes before any dispatch, so it also closes when clickListener is null.
        dismiss();
        if (view.getId() == R.id.activity_action_divider_view) {
            NavigationHelper.openWebview(getContext(), AppConstants.INSTANCE.getMORE_TUTORIALS_URL(), null, null);
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
