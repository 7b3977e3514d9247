/*
 * Looks up the activity_pdf_viewer views by id, passes them to the parent constructor and tracks
 * in mDirtyFlags whether a rebind is pending. Construction maps the view tree once into a ten-slot
 * array and stores each slot in its field. It then tags the root and calls invalidateAll, which
 * sets a flag and requests a rebind. executeBindings later clears the flags without touching any
 * view. The view model can be set through setVariable or setViewModel, but neither call marks the
 * binding dirty.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids use
     * slots 1 through 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_pdf_viewer_content_layout, 1);
        sViewsWithIds.put(R.id.activity_pdf_viewer_back_button, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.bottomDivider, 4);
        sViewsWithIds.put(R.id.pdf_view, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.activity_pdf_viewer_top_divider, 7);
        sViewsWithIds.put(R.id.page_layout, 8);
        sViewsWithIds.put(R.id.shareButton, 9);
    }
    public final android.widget.RelativeLayout mboundView0;

    public ActivityPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root at index 0 plus the nine ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. Any nonzero value
                // makes hasPendingBindings return true until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. For any other id nothing is stored and false is
        // returned.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.pdf.PDFViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(pro.caldedex.androidapp.ui.pdf.PDFViewerViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only effect, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
