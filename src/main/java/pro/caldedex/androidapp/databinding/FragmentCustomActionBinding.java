/*
 * Declares the typed views of the custom-action layout and the static inflate and bind factories
 * that build its binding. The constructor stores views passed in by position. Each factory without
 * a component argument forwards DataBindingUtil's default component to a deprecated overload,
 * which passes R.layout.fragment_custom_action to the base class.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel;

/**
 * Holds four views and the root RelativeLayout. The field mViewModel holds a
 * CustomActionFragmentViewModel rather than a view. No constructor sets it, so it stays null until
 * assigned.
 */
public abstract class FragmentCustomActionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayoutRoot;
    @NonNull
    public final BoxRecyclerView boxRecyclerView;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewFourth;
    // variables
    public CustomActionFragmentViewModel mViewModel;

    /**
     * Three TextView parameters sit side by side. Swapping them still compiles but attaches the
     * wrong views to textViewFirst, textViewSecond and textViewFourth.
     */
    public FragmentCustomActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relativeLayoutRoot
        , BoxRecyclerView boxRecyclerView
        , TextView textViewFirst
        , TextView textViewSecond
        , TextView textViewFourth) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayoutRoot = relativeLayoutRoot;
        this.boxRecyclerView = boxRecyclerView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewFourth = textViewFourth;
    }

    //methods
    public static FragmentCustomActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCustomActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot has no effect and the returned binding's root has no
        // parent.
        return ViewDataBinding.<FragmentCustomActionBinding>inflateInternal(inflater, R.layout.fragment_custom_action, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentCustomActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so parent-dependent layout attributes wait until the view is
        // added somewhere.
        return ViewDataBinding.<FragmentCustomActionBinding>inflateInternal(inflater, R.layout.fragment_custom_action, null, false, component);
    }
    public static FragmentCustomActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from fragment_custom_action; the cast assumes bind
        // returned this layout's binding.
        return (FragmentCustomActionBinding)bind(component, view, R.layout.fragment_custom_action);
    }
}
