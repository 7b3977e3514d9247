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

/**
 * Holds the views of one layout as final fields. A subclass supplies them in constructor order
 * from its bindings array.
 */
public abstract class FragmentCollectHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewA;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final FrameLayout firstFrameLayout;
    @NonNull
    public final LinearLayout linearLayoutFirst;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final View view;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final FrameLayout secondFrameLayout;
    @NonNull
    public final TextView textViewB;
    @NonNull
    public final LinearLayout linearLayoutC;
    @NonNull
    public final TextView textViewD;
    @NonNull
    public final ImageView imageViewE;
    @NonNull
    public final TextView textViewF;
    @NonNull
    public final RelativeLayout relativeLayoutG;
    @NonNull
    public final RelativeLayout relativeLayoutH;
    @NonNull
    public final EditText editTextI;
    @NonNull
    public final ImageView imageViewJ;
    @NonNull
    public final LinearLayout linearLayoutK;
    @NonNull
    public final TextView textViewL;
    @NonNull
    public final ProgressBar progressBarM;
    @NonNull
    public final LinearLayout linearLayoutN;
    @NonNull
    public final ConstraintLayout constraintLayoutO;
    @NonNull
    public final FrameLayout frameLayoutP;
    @NonNull
    public final ProgressBar progressBarQ;
    @NonNull
    public final TextView textViewR;
    @NonNull
    public final EditText editTextS;
    @NonNull
    public final LinearLayout linearLayoutT;
    @NonNull
    public final TextView textViewU;
    @NonNull
    public final EditText editTextV;
    @NonNull
    public final ImageView imageViewW;
    @NonNull
    public final TextView textViewX;
    @NonNull
    public final RelativeLayout relativeLayoutY;
    @NonNull
    public final TextView textViewZ;
    @NonNull
    public final TextView textViewUpperA;
    @NonNull
    public final TextView textViewUpperB;
    @NonNull
    public final LinearLayout linearLayoutUpperC;
    @NonNull
    public final HorizontalScrollView horizontalScrollViewD;
    @NonNull
    public final TextView textViewUpperE;
    @NonNull
    public final TextView textViewUpperF;

    /**
     * The parameter order differs from field declaration order. For example, `view` comes fourth
     * here, then firstEditText, linearLayoutFirst, secondEditText, secondFrameLayout and
     * secondImageView. Callers pass views by position. Reordering parameters silently swaps any
     * views of the same type, such as the five EditTexts, with no compile error.
     */
    public FragmentCollectHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewA, ImageView firstImageView, FrameLayout firstFrameLayout, View view
        , EditText firstEditText, LinearLayout linearLayoutFirst
        , EditText secondEditText, FrameLayout secondFrameLayout
        , ImageView secondImageView
        , TextView textViewB, LinearLayout linearLayoutC
        , TextView textViewD, ImageView imageViewE, TextView textViewF, RelativeLayout relativeLayoutG, RelativeLayout relativeLayoutH, EditText editTextI, ImageView imageViewJ, LinearLayout linearLayoutK, TextView textViewL, ProgressBar progressBarM, LinearLayout linearLayoutN, ConstraintLayout constraintLayoutO, FrameLayout frameLayoutP, ProgressBar progressBarQ, TextView textViewR, EditText editTextS, LinearLayout linearLayoutT, TextView textViewU, EditText editTextV, ImageView imageViewW, TextView textViewX, RelativeLayout relativeLayoutY, TextView textViewZ, TextView textViewUpperA, TextView textViewUpperB, LinearLayout linearLayoutUpperC, HorizontalScrollView horizontalScrollViewD, TextView textViewUpperE, TextView textViewUpperF) {
        // Must run first. The base class records the root and the number of observed fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewA = imageViewA;
        this.firstImageView = firstImageView;
        this.firstFrameLayout = firstFrameLayout;
        this.linearLayoutFirst = linearLayoutFirst;
        this.firstEditText = firstEditText;
        this.view = view;
        this.secondEditText = secondEditText;
        this.secondImageView = secondImageView;
        this.secondFrameLayout = secondFrameLayout;
        this.textViewB = textViewB;
        this.linearLayoutC = linearLayoutC;
        this.textViewD = textViewD;
        this.imageViewE = imageViewE;
        this.textViewF = textViewF;
        this.relativeLayoutG = relativeLayoutG;
        this.relativeLayoutH = relativeLayoutH;
        this.editTextI = editTextI;
        this.imageViewJ = imageViewJ;
        this.linearLayoutK = linearLayoutK;
        this.textViewL = textViewL;
        this.progressBarM = progressBarM;
        this.linearLayoutN = linearLayoutN;
        this.constraintLayoutO = constraintLayoutO;
        this.frameLayoutP = frameLayoutP;
        this.progressBarQ = progressBarQ;
        this.textViewR = textViewR;
        this.editTextS = editTextS;
        this.linearLayoutT = linearLayoutT;
        this.textViewU = textViewU;
        this.editTextV = editTextV;
        this.imageViewW = imageViewW;
        this.textViewX = textViewX;
        this.relativeLayoutY = relativeLayoutY;
        this.textViewZ = textViewZ;
        this.textViewUpperA = textViewUpperA;
        this.textViewUpperB = textViewUpperB;
        this.linearLayoutUpperC = linearLayoutUpperC;
        this.horizontalScrollViewD = horizontalScrollViewD;
        this.textViewUpperE = textViewUpperE;
        this.textViewUpperF = textViewUpperF;
    }

    //methods
    public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null. All overloads funnel into
        // the deprecated versions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout resource id here must be the same in the other inflate overload and in bind. If
     * they differ, the views are mapped against the wrong layout.
     */
    @Deprecated
    public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollectHomeBinding>inflateInternal(inflater, 2131558537, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The root's layout_ attributes are ignored
        // until the view is added to a parent.
        return ViewDataBinding.<FragmentCollectHomeBinding>inflateInternal(inflater, 2131558537, null, false, component);
    }
    public static FragmentCollectHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this same layout for the cast and view mapping to hold.
        return (FragmentCollectHomeBinding)bind(component, view, 2131558537);
    }
}
