/*
 * Declares the eight view fields of the home mark layout, plus static ways to get a binding for
 * it: inflate with or without a parent, or bind to a view that already exists. Each entry point
 * without a component passes the default one from DataBindingUtil. The deprecated overloads take
 * the component explicitly and hand off to inflateInternal or bind with
 * R.layout.fragment_home_mark. mVm is a public holder for the view model and is not assigned in
 * this class.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel;

public abstract class FragmentHomeMarkBinding extends ViewDataBinding {

    public HomeMarkFragmentViewModel mVm;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final ConstraintLayout firstConstraintLayout;
    public final ConstraintLayout secondConstraintLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * Only stores the views. The caller supplies them already found in the inflated layout, along
     * with the observable field count for the superclass.
     */
    public FragmentHomeMarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView
        , ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout
        , TextView firstTextView, TextView secondTextView, TextView thirdTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public static FragmentHomeMarkBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMarkBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // Inflates R.layout.fragment_home_mark under root and returns its binding typed to this
        // class.
        return ViewDataBinding.<FragmentHomeMarkBinding>inflateInternal(inflater, R.layout.fragment_home_mark, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeMarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMarkBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<FragmentHomeMarkBinding>inflateInternal(inflater, R.layout.fragment_home_mark, null, false, bindingComponent);
    }

    public static FragmentHomeMarkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMarkBinding bind(View view,
        Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_home_mark.
        return (FragmentHomeMarkBinding)bind(bindingComponent, view, R.layout.fragment_home_mark);
    }
}
