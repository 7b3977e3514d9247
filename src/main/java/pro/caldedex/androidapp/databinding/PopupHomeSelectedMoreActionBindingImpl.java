/*
 * Fills the PopupHomeSelectedMoreActionBinding base with twenty-two views looked up by id under
 * the given root, and declares zero observable slots. No dirty flags are kept. setViewModel only
 * stores the HomeViewModel, executeBindings and invalidateAll do nothing, and hasPendingBindings,
 * setVariable and onFieldChange always return false. Any view state therefore has to be set on the
 * exposed views by whoever holds this binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.home.HomeViewModel;

/**
 * The card list's selection bar (popup_home_selected_more_action): its views found by id; the
 * layout binds no expressions, so the view model is only kept.
 */
public class PopupHomeSelectedMoreActionBindingImpl extends PopupHomeSelectedMoreActionBinding {

    public PopupHomeSelectedMoreActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null for an id that is not in the tree. A cast of null succeeds, so
        // a missing view reaches the base as null instead of failing here.
        super(bindingComponent, root, 0,
                (LinearLayout) root.findViewById(R.id.actions_layout),
                (HorizontalScrollView) root.findViewById(R.id.actions_scroll_view),
                (ImageView) root.findViewById(R.id.more_icon),
                (LinearLayout) root.findViewById(R.id.archive_layout),
                (LinearLayout) root.findViewById(R.id.bottom_layout),
                (LinearLayout) root.findViewById(R.id.color_layout),
                (LinearLayout) root.findViewById(R.id.copy_layout),
                (LinearLayout) root.findViewById(R.id.delete_layout),
                (LinearLayout) root.findViewById(R.id.duplicate_layout),
                (LinearLayout) root.findViewById(R.id.export_layout),
                (LinearLayout) root.findViewById(R.id.favorite_layout),
                (LinearLayout) root.findViewById(R.id.move_layout),
                (LinearLayout) root.findViewById(R.id.pin_layout),
                (LinearLayout) root.findViewById(R.id.rename_layout),
                (LinearLayout) root.findViewById(R.id.share_layout),
                (LinearLayout) root.findViewById(R.id.tag_layout),
                (ImageView) root.findViewById(R.id.share_icon),
                (LinearLayout) root.findViewById(R.id.title_layout),
                (TextView) root.findViewById(R.id.confirm_text),
                (FrameLayout) root.findViewById(R.id.close_frame),
                (TextView) root.findViewById(R.id.title_text),
                (TextView) root.findViewById(R.id.subtitle_text));
        // The root's layout tag is cleared before setRootTag records this binding on the root,
        // which lets the data-binding lookup find this binding again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // No rebind is requested and no flag is set, so assigning a view model changes nothing on
        // screen.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, including the view model's, so generic callers that go through
        // setVariable cannot set the view model. They must call setViewModel directly.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
