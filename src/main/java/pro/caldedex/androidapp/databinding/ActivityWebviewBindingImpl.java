/*
 * Concrete binding for the browser screen. It maps the root and five id'd views into a six-slot
 * array and wraps the toolbar slot in its own LayoutWebviewToolbarBinding. It keeps the view model
 * without binding anything from it. The dirty flags only decide what hasPendingBindings returns,
 * and executeBindings resets them to zero.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

/**
 * The browser binds no expressions; the view model is only kept.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root; each id maps to its slot in the bindings array.
        sViewsWithIds.put(R.id.web_toolbar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.loading_layout, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    /**
     * The root in slot 0; the cast requires the layout's root to be a RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * -1L sets every bit, so a pass is pending until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is turned into a LayoutWebviewToolbarBinding by bind, so the views of the
        // included layout get typed fields; the other slots are cast directly.
        super(bindingComponent, root, 0
            , LayoutWebviewToolbarBinding.bind((View) bindings[1])
            , (android.widget.TextView) bindings[2]
            , (pro.caldedex.androidapp.view.widget.CaldedexWebView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. setViewModel sets no bit, so replacing the model alone
            // never makes a pass pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the view model.
        if (1 == variableId) {
            // The cast throws for a value of any other type; null is accepted and clears the
            // model.
            setViewModel((pro.caldedex.androidapp.ui.webview.WebviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.webview.WebviewViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
