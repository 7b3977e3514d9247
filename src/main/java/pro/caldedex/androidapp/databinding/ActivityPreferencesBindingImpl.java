/*
 * Binds the preferences screen's views to a PreferencesViewModel using a bitmask of dirty flags.
 * Setting the view model, a change in one of its four observable fields, or invalidateAll sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, rereads only the affected fields, re-registers listeners on them and
 * pushes their values into three text views and one visibility. The constructor maps the inflated
 * root into a views array, clears view tags and marks everything dirty, so the first pass binds
 * every bound view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class ActivityPreferencesBindingImpl extends ActivityPreferencesBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, slots 5 to 20. Slots 0 to 4 are absent
     * here; they hold the views that carry binding expressions, which mapBindings finds through
     * their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolbar, 6);
        sViewsWithIds.put(R.id.activity_about_toolbar, 7);
        sViewsWithIds.put(R.id.activity_extension_mail_icon_image, 8);
        sViewsWithIds.put(R.id.activity_preferences_row_layout, 9);
        sViewsWithIds.put(R.id.logo_old_img, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.section_layout, 12);
        sViewsWithIds.put(R.id.activity_preferences_close_image, 13);
        sViewsWithIds.put(R.id.activity_preferences_summary_text, 14);
        sViewsWithIds.put(R.id.activity_preferences_footer_layout, 15);
        sViewsWithIds.put(R.id.activity_preferences_avatar_image, 16);
        sViewsWithIds.put(R.id.activity_preferences_hint_text, 17);
        sViewsWithIds.put(R.id.activity_preferences_header_layout, 18);
        sViewsWithIds.put(R.id.activity_preferences_background_image, 19);
        sViewsWithIds.put(R.id.toggle_switch, 20);
    }
    public ActivityPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one slot for each index 0 to 20. The three-argument constructor
        // then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may register, matching local ids 0
        // to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Switch) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the five views with expressions, after mapBindings has used
        // them to locate those views.
        this.coordinatorLayout.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every read mask in
                // executeBindings includes 0x20. For example, 0x20 & 0x31 is nonzero, so all four
                // fields are reread.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit waits, including bits set by onFieldChange before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model's variable id, the same id later passed to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false, so the caller can tell the
        // variable does not belong here.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.preferences.PreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.preferences.PreferencesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four read masks, so a new view model, or null, makes every
            // field be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onReaderTypeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onReaderTypeTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onShowReaderSettingsChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onReaderTypeChange(androidx.databinding.ObservableField<java.lang.String> ReaderType, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets a bit, and the true return lets the
        // base class schedule a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x32, which rereads and rewrites only subtitleText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReaderTypeTitleChange(androidx.databinding.ObservableField<java.lang.String> ReaderTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x34, which rereads and rewrites only titleText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowReaderSettingsChange(androidx.databinding.ObservableField<java.lang.Boolean> ShowReaderSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x38, which recomputes only labelText's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String readerTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> Subtitle = null;
        int showReaderSettingsViewShowReaderSettingsGetJavaLangBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> readerTypeTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ReaderType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ShowReaderSettings = null;
        java.lang.String SubtitleGet = null;
        java.lang.Boolean ShowReaderSettingsGet = null;
        java.lang.String readerTypeTitleGet = null;
        pro.caldedex.androidapp.ui.preferences.PreferencesViewModel viewModel = mViewModel;
        boolean ViewShowReaderSettingsGetJavaLangBooleanViewVISIBLEViewGONE = false;

        // 0x3f covers bits 0 to 5. If none is set, nothing below runs, since every later mask
        // falls within those bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the field's own bit plus 0x10 for the view model and 0x20 for
            // invalidate-all. For example, 0x31 is 0x1 | 0x10 | 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.ReaderType : null
                    ReaderType = ((viewModel != null) ? viewModel.getTypeTitle() : null);

                    // Moves the slot 0 listener to the field now held, or drops it when the field
                    // is null, so later changes arrive through onReaderTypeChange. The value comes
                    // from getTypeTitle.
                    updateRegistration(0, ReaderType);


                    // With a null view model or field, readerTypeGet stays null, and valueText
                    // receives null text.
                    if (ReaderType != null) {
                        // read viewModel.ReaderType.get()
                        readerTypeGet = ReaderType.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.Subtitle : null
                    Subtitle = ((viewModel != null) ? viewModel.getSubtitle() : null);

                    updateRegistration(1, Subtitle);


                    if (Subtitle != null) {
                        // read viewModel.Subtitle.get()
                        SubtitleGet = Subtitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.ReaderTypeTitle : null
                    readerTypeTitle = ((viewModel != null) ? viewModel.getReaderTypeTitle() : null);

                    updateRegistration(2, readerTypeTitle);


                    if (readerTypeTitle != null) {
                        // read viewModel.ReaderTypeTitle.get()
                        readerTypeTitleGet = readerTypeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.ShowReaderSettings : null
                    ShowReaderSettings = ((viewModel != null) ? viewModel.getShowReaderSettings() : null);

                    updateRegistration(3, ShowReaderSettings);


                    // safeUnbox turns a null Boolean into false, so a missing view model or unset
                    // field gives View.GONE and true gives View.VISIBLE.
                    if (ShowReaderSettings != null) {
                        // read viewModel.ShowReaderSettings.get()
                        ShowReaderSettingsGet = ShowReaderSettings.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ShowReaderSettings.get())
                    ViewShowReaderSettingsGetJavaLangBooleanViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ShowReaderSettingsGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(ViewShowReaderSettingsGetJavaLangBooleanViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ShowReaderSettings.get()) ? View.VISIBLE : View.GONE
                    showReaderSettingsViewShowReaderSettingsGetJavaLangBooleanViewVISIBLEViewGONE = ((ViewShowReaderSettingsGetJavaLangBooleanViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes reuse the read masks, so a view is touched only when its value was just reread.
        // For example, dirty 0x2 updates subtitleText alone.
        if ((dirtyFlags & 0x38L) != 0) {

            // labelText gets its visibility, not its text, from ShowReaderSettings.
            this.labelText.setVisibility(showReaderSettingsViewShowReaderSettingsGetJavaLangBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, SubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, readerTypeTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, readerTypeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ReaderType
        flag 1 (0x2L): viewModel.Subtitle
        flag 2 (0x4L): viewModel.ReaderTypeTitle
        flag 3 (0x8L): viewModel.ShowReaderSettings
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): View.GONE
        flag 7 (0x80L): View.VISIBLE
    flag mapping end*/
}
