/*
 * Declares the typed view fields of the collect-home layout and the static factories that create
 * or attach its binding. Every field is final and is assigned once in the constructor, which the
 * generated subclass calls with views it took from the inflated layout by slot. The inflate
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those hand R.layout.fragment_collect_home to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern for a view that is
 * already inflated.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

/**
 * The class is abstract, so instances come from a subclass; inflate and bind return that subclass
 * typed as this class.
 */
public abstract class FragmentCollectHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView folderIV;
    @NonNull
    public final ImageView imageIV;
    @NonNull
    public final FrameLayout engineContainerFL;
    @NonNull
    public final LinearLayout existsLL;
    @NonNull
    public final EditText imageDescET;
    /**
     * Declared as plain View, so any view type fits, but callers need a cast for anything beyond
     * View methods.
     */
    @NonNull
    public final View coverV;
    @NonNull
    public final EditText noteET;
    @NonNull
    public final ImageView starIV;
    @NonNull
    public final FrameLayout secondFrameLayout;
    @NonNull
    public final TextView completeTV;
    @NonNull
    public final LinearLayout imageLL;
    @NonNull
    public final TextView existsEditTV;
    @NonNull
    public final ImageView imageViewE;
    @NonNull
    public final TextView existsNewTV;
    @NonNull
    public final RelativeLayout groupRL;
    @NonNull
    public final RelativeLayout starRL;
    @NonNull
    public final EditText siteContentET;
    @NonNull
    public final ImageView imageViewJ;
    @NonNull
    public final LinearLayout newLL;
    @NonNull
    public final TextView folderNameTV;
    /**
     * One of two ProgressBar fields, along with loadingPB. Both fill positional parameters of the
     * same type, so mixing them up still compiles.
     */
    @NonNull
    public final ProgressBar completePB;
    @NonNull
    public final LinearLayout noteLL;
    /**
     * The subclass fills this field from slot 0, the root of the mapped layout.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutO;
    @NonNull
    public final FrameLayout frameLayoutP;
    @NonNull
    public final ProgressBar loadingPB;
    @NonNull
    public final TextView inboxTV;
    @NonNull
    public final EditText siteTitleET;
    @NonNull
    public final LinearLayout siteLL;
    @NonNull
    public final TextView siteTV;
    @NonNull
    public final EditText editTextV;
    @NonNull
    public final ImageView imageViewW;
    @NonNull
    public final TextView tagNameTV;
    @NonNull
    public final RelativeLayout tagRL;
    @NonNull
    public final TextView typeCutTV;
    @NonNull
    public final TextView typeImageTV;
    @NonNull
    public final TextView typeNoteTV;
    @NonNull
    public final LinearLayout linearLayoutUpperC;
    @NonNull
    public final HorizontalScrollView horizontalScrollViewD;
    @NonNull
    public final TextView typeSiteTV;
    @NonNull
    public final TextView textViewUpperF;

    /**
     * The parameter order differs from field declaration order. For example, `coverV` comes fourth
     * here, then imageDescET, existsLL, noteET, secondFrameLayout and
     * starIV. Callers pass views by position. Reordering parameters silently swaps any
     * views of the same type, such as the five EditTexts, with no compile error.
     */
    public FragmentCollectHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView folderIV, ImageView imageIV, FrameLayout engineContainerFL, View coverV
        , EditText imageDescET, LinearLayout existsLL
        , EditText noteET, FrameLayout secondFrameLayout
        , ImageView starIV
        , TextView completeTV, LinearLayout imageLL
        , TextView existsEditTV, ImageView imageViewE, TextView existsNewTV, RelativeLayout groupRL, RelativeLayout starRL, EditText siteContentET, ImageView imageViewJ, LinearLayout newLL, TextView folderNameTV, ProgressBar completePB, LinearLayout noteLL, ConstraintLayout constraintLayoutO, FrameLayout frameLayoutP, ProgressBar loadingPB, TextView inboxTV, EditText siteTitleET, LinearLayout siteLL, TextView siteTV, EditText editTextV, ImageView imageViewW, TextView tagNameTV, RelativeLayout tagRL, TextView typeCutTV, TextView typeImageTV, TextView typeNoteTV, LinearLayout linearLayoutUpperC, HorizontalScrollView horizontalScrollViewD, TextView typeSiteTV, TextView textViewUpperF) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.folderIV = folderIV;
        this.imageIV = imageIV;
        this.engineContainerFL = engineContainerFL;
        this.existsLL = existsLL;
        this.imageDescET = imageDescET;
        this.coverV = coverV;
        this.noteET = noteET;
        this.starIV = starIV;
        this.secondFrameLayout = secondFrameLayout;
        this.completeTV = completeTV;
        this.imageLL = imageLL;
        this.existsEditTV = existsEditTV;
        this.imageViewE = imageViewE;
        this.existsNewTV = existsNewTV;
        this.groupRL = groupRL;
        this.starRL = starRL;
        this.siteContentET = siteContentET;
        this.imageViewJ = imageViewJ;
        this.newLL = newLL;
        this.folderNameTV = folderNameTV;
        this.completePB = completePB;
        this.noteLL = noteLL;
        this.constraintLayoutO = constraintLayoutO;
        this.frameLayoutP = frameLayoutP;
        this.loadingPB = loadingPB;
        this.inboxTV = inboxTV;
        this.siteTitleET = siteTitleET;
        this.siteLL = siteLL;
        this.siteTV = siteTV;
        this.editTextV = editTextV;
        this.imageViewW = imageViewW;
        this.tagNameTV = tagNameTV;
        this.tagRL = tagRL;
        this.typeCutTV = typeCutTV;
        this.typeImageTV = typeImageTV;
        this.typeNoteTV = typeNoteTV;
        this.linearLayoutUpperC = linearLayoutUpperC;
        this.horizontalScrollViewD = horizontalScrollViewD;
        this.typeSiteTV = typeSiteTV;
        this.textViewUpperF = textViewUpperF;
    }

    //methods
    public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's parent-dependent layout attributes are not
        // applied until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is typed Object to match the base method; the non-deprecated overloads always
        // pass the default component here.
        return ViewDataBinding.<FragmentCollectHomeBinding>inflateInternal(inflater, R.layout.fragment_collect_home, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollectHomeBinding>inflateInternal(inflater, R.layout.fragment_collect_home, null, false, component);
    }
    public static FragmentCollectHomeBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind returns this layout's binding for
        // R.layout.fragment_collect_home.
        return (FragmentCollectHomeBinding)bind(component, view, R.layout.fragment_collect_home);
    }
}
