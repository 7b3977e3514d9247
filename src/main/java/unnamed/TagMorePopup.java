/*
 * Popup that offers actions for one tag: it shows the tag name and wires four views to add,
 * delete, edit and copy-ID actions. The view binding is inflated lazily on first access through
 * getViewBinding, so initViews and getLayoutView share one binding. Each click first calls
 * dismissDelayed and then runs its action. Add, delete and edit invoke callbacks supplied by the
 * caller, while copy-ID is handled inside the popup.
 */
package unnamed;

import pro.caldedex.androidapp.utils.ResourceUtils;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.caldedex.data.entity.Tag;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import pro.caldedex.androidapp.databinding.PopupTagSlideMoreActionBinding;

public final class TagMorePopup extends BasePopup {
    public final ValueProvider4 binding;
    public final Function0 onAdd;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Tag tag;

    public TagMorePopup(Context context, Tag tag, Function0 onAdd, Function0 onDelete, Function0 onEdit) {
        super(context);
        this.tag = tag;
        this.onAdd = onAdd;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        // Lazy, so inflation waits until getViewBinding is first called; the constructor's context
        // is captured for that later inflation.
        this.binding = Lazies.lazy(() -> inflateBinding(context));
    }

    public static final PopupTagSlideMoreActionBinding inflateBinding(Context context) {
        return PopupTagSlideMoreActionBinding.inflate(LayoutInflater.from(context));
    }

    private final PopupTagSlideMoreActionBinding getViewBinding() {
        // The cast holds because the lazy initializer only returns the inflated binding.
        return (PopupTagSlideMoreActionBinding) this.binding.getValue();
    }

    public static final void onCopyIdClick(TagMorePopup tagMorePopup, View view) {
        // Dismissal is requested before the action runs, so the popup closes whatever the action
        // then does.
        tagMorePopup.dismissDelayed();
        tagMorePopup.copyTagId();
    }

    public static final void onDeleteClick(TagMorePopup tagMorePopup, View view) {
        tagMorePopup.dismissDelayed();
        tagMorePopup.onDelete.invoke();
    }

    public static final void onEditClick(TagMorePopup tagMorePopup, View view) {
        tagMorePopup.dismissDelayed();
        tagMorePopup.onEdit.invoke();
    }

    public static final void onAddClick(TagMorePopup tagMorePopup, View view) {
        tagMorePopup.dismissDelayed();
        tagMorePopup.onAdd.invoke();
    }

    public final Tag getData() {
        return this.tag;
    }

    @Override
    public View getLayoutView() {
        return getViewBinding().rootView;
    }

    public final Function0 getOnAdd() {
        return this.onAdd;
    }

    public final Function0 getOnDelete() {
        return this.onDelete;
    }

    public final Function0 getOnEdit() {
        return this.onEdit;
    }

    @Override
    public void initViews() {
        PopupTagSlideMoreActionBinding viewBinding = getViewBinding();
        viewBinding.actionText.setText(this.tag.getName());
        viewBinding.tertiaryText.setOnClickListener(view -> onCopyIdClick(this, view));
        viewBinding.secondaryText.setOnClickListener(view -> onDeleteClick(this, view));
        // The whole container, not a single text view, triggers edit.
        viewBinding.containerLayout.setOnClickListener(view -> onEditClick(this, view));
        viewBinding.primaryText.setOnClickListener(view -> onAddClick(this, view));
    }

    private final void copyTagId() {
        // Formats the string resource with the single argument "tag"; the tag ID is appended to
        // the result to build the text passed to shareFile.
        String format = String.format(ResourceUtils.getString(2131952063), Arrays.copyOf(new Object[]{"tag"}, 1));
        AppUtils2.shareFile(getContext(), format + this.tag.getTagID());
        // Casts the context to Activity, so the popup must be built with an Activity context or
        // this line throws ClassCastException.
        ToastUtils.showResToast((Activity) getContext(), 2131951987);
    }
}
