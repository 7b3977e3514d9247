/*
 * Gives data-bound fragments a fixed setup order: onAttach keeps the host when it is a
 * BaseActivity, onCreate injects members and then fetches the view model, onCreateView inflates
 * the layout into a binding, and onViewCreated hands the model to that binding. The host reference
 * is cleared in onDetach, so the network and keyboard helpers answer false or do nothing while
 * detached.
 */
package com.caldedex.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the data-bound fragments: the layout of getLayoutId is inflated as the fragment's view
 * and bound to the view model of getViewModel under getBindingVariable.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private BaseActivity mActivity;

    private View mRootView;

    private T mViewDataBinding;

    private V mViewModel;

    /**
     * The id of the view model variable in the layout.
     */
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before getViewModel below, so a subclass whose model is an injected field gets it
        // already set.
        performDependencyInjection();
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mRootView = mViewDataBinding.getRoot();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // The view's lifecycle is used, not the fragment's, so observed data in the layout stops
        // updating when the view is destroyed while the fragment lives on.
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Applies the model's values now rather than on the next frame, so the first drawn frame
        // already shows them.
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    /**
     * Injects the members of fragments bound in the app's injector; the app must offer one.
     */
    public void performDependencyInjection() {
        if (requireActivity().getApplication() instanceof HasAndroidInjector) {
            AndroidSupportInjection.inject(this);
        }
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public View getRootView() {
        return mRootView;
    }

    public boolean isNetworkConnected() {
        return mActivity != null && mActivity.isNetworkConnected();
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }
}
