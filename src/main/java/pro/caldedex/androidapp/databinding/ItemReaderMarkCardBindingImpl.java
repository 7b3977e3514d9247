/*
 * Keeps one highlight row of the reader in step with a MarkViewModel through a dirty-bit mask.
 * setViewModel, onFieldChange and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings takes and clears the mask; for each group whose bits are set, it reads
 * one observable field of the model, re-registers its listener and updates a text view. Bits 0x10
 * (new model) and 0x20 (invalidate all) appear in every group mask, so either one refreshes all
 * four fields.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;

/**
 * Binds a highlight of the reader's list to a MarkViewModel: the highlighted text, the note (shown
 * while showNote holds) and the title of the card it comes from. Slots 1 to 3 are the tagged text
 * views, 4 to 10 the views found by id.
 */
public class ItemReaderMarkCardBindingImpl extends ItemReaderMarkCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are found by id into slots 4 to 10; they are passed to the base class, but
        // no binding code below writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.avatar_view, 5);
        sViewsWithIds.put(R.id.badge_view, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.constraint_layout, 8);
        sViewsWithIds.put(R.id.linear_layout, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
    }

    public ItemReaderMarkCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots from the root view, which the next constructor casts and
        // hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemReaderMarkCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: text, noteText, showNote and title of the view model.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (pro.caldedex.androidapp.view.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the three text views that receive data; setRootTag then ties the root
        // to this binding.
        this.tvText.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone suffices, because every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is taken and passed to setViewModel; other ids return false and
        // change nothing.
        if (1 == variableId) {
            setViewModel((MarkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 forces every group to rerun, so the listeners move from the old model's
            // fields to the new one's. A null model clears all texts and hides the note.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) of one of the four watched fields marks it dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // Example: showNote is local field 2, so 1 << 2 = 0x4 is set and only the group masked
            // by 0x34 runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarkViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> text = viewModel != null ? viewModel.text : null;
            // updateRegistration puts local field 0's listener on the current text observable, or
            // drops it when that is null, so later changes to the text come back through
            // onFieldChange.
            updateRegistration(0, text);
            TextViewBindingAdapter.setText(this.tvText, text != null ? text.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> noteText = viewModel != null ? viewModel.noteText : null;
            updateRegistration(1, noteText);
            TextViewBindingAdapter.setText(this.subtitleView, noteText != null ? noteText.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<Boolean> showNote = viewModel != null ? viewModel.showNote : null;
            updateRegistration(2, showNote);
            // A null showNote unboxes to false and keeps the note hidden. Note text and note
            // visibility are separate groups, so a new note string does not by itself change
            // whether the note is shown.
            boolean shown = ViewDataBinding.safeUnbox(showNote != null ? showNote.get() : null);
            this.subtitleView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            updateRegistration(3, title);
            // The card title is written into countView.
            TextViewBindingAdapter.setText(this.countView, title != null ? title.get() : null);
        }
    }

    // dirty flags: 0x1 text, 0x2 noteText, 0x4 showNote, 0x8 title, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
