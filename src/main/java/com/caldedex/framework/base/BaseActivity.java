package com.caldedex.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.databinding.ActivityBaseBinding;
import com.caldedex.framework.utils.NetworkUtils;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * Base of the data-bound screens: the page layout of getLayoutId is inflated into the main
 * container of activity_base and bound to the view model of getViewModel under
 * getBindingVariable; initPageBinding runs once the binding exists, before initView.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivityV2 {

    private ActivityBaseBinding mBaseBinding;

    private T mViewDataBinding;

    private V mViewModel;

    private ProgressLoading mProgressLoading;

    /**
     * The id of the view model variable in the page layout.
     */
    public abstract int getBindingVariable();

    @Override
    public abstract int getLayoutId();

    public abstract V getViewModel();

    protected abstract void initPageBinding();

    @Override
    protected abstract void initListener();

    /**
     * True draws the page under a transparent status bar.
     */
    protected boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * True hides the status bar.
     */
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        performDependencyInjection();
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isStatusBarTransparent()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Injects the members of screens bound in the app's injector; the app must offer one.
     */
    public void performDependencyInjection() {
        if (getApplication() instanceof HasAndroidInjector) {
            AndroidInjection.inject(this);
        }
    }

    /**
     * The content: activity_base with the bound page layout in its main container.
     */
    @Nullable
    @Override
    public View getRootView() {
        if (mBaseBinding == null) {
            mBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
            mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(),
                    mBaseBinding.mainContainer, true);
            mViewModel = mViewModel == null ? getViewModel() : mViewModel;
            mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
            mViewDataBinding.setLifecycleOwner(this);
            mViewDataBinding.executePendingBindings();
            initPageBinding();
        }
        return mBaseBinding.getRoot();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String msg) {
        if (mProgressLoading == null) {
            mProgressLoading = ProgressLoading.create(this);
        }
        mProgressLoading.showLoading(msg);
    }

    public void hideLoading() {
        if (mProgressLoading != null && mProgressLoading.isShowing()) {
            mProgressLoading.hideLoading();
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
