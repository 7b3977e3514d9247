/*
 * Binds the reader article layout by mapping its root RelativeLayout and three child views into
 * numbered slots, passing them to the superclass and tracking whether bindings are pending.
 * mDirtyFlags is shared state guarded by synchronized(this). invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports any nonzero value, and executeBindings resets it to zero. The
 * view model is only stored.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class FragmentReaderArticleBindingImpl extends FragmentReaderArticleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The value is each view's slot in the bindings array, and slot 0 is left for the root.
        // webview maps to slot 1, which the second constructor casts to CaldedexWebView.
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.shadow_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // Starts at -1 so the binding counts as pending until first executed
    public long mDirtyFlags = -1L;

    public FragmentReaderArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentReaderArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[2]
            , (pro.caldedex.androidapp.view.widget.CaldedexWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false, so the caller knows this binding has
        // no such variable.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
