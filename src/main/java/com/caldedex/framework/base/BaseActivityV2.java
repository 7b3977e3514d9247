package com.caldedex.framework.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the app's activities: the content is the view given by getRootView, else the layout of
 * getLayoutId (none when 0). onCreate then runs initView, initListener, initData and loadData in
 * that order. The activity's resources follow the language of getCurrentLanguageTag.
 */
public abstract class BaseActivityV2 extends AppCompatActivity {

    // True when this instance was recreated from saved state (e.g. after a configuration change)
    protected boolean recreateByConfigChanged = false;

    // This screen as a Context, for the screens and delegates that pass it on
    public Context mContext;

    public boolean isRecreateByConfigChanged() {
        return recreateByConfigChanged;
    }

    public abstract int getLayoutId();

    @Nullable
    public abstract View getRootView();

    /**
     * The BCP 47 tag of the language the screen shows; empty keeps the system's.
     */
    public String getCurrentLanguageTag() {
        return "";
    }

    protected abstract void initView();

    /**
     * Wires the listeners once initView has built the views.
     */
    protected void initListener() {
    }

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void loadData();

    /**
     * The transition played when the screen opens.
     */
    protected void activityAnimationOpen() {
    }

    /**
     * The transition played when the screen closes.
     */
    protected void activityAnimationClose() {
    }

    /**
     * Called after the content is set, to colour the status and navigation bars.
     */
    protected void onApplyChromeTheme() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        String tag = getCurrentLanguageTag();
        if (TextUtils.isEmpty(tag)) {
            super.attachBaseContext(newBase);
            return;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    /**
     * The state handed to the framework's onCreate; a screen that builds its fragments again itself
     * gives null, so the fragment manager restores none of them.
     */
    @Nullable
    public Bundle getOnCreateSaveInstanceState(@Nullable Bundle savedInstanceState) {
        return savedInstanceState;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activityAnimationOpen();
        super.onCreate(getOnCreateSaveInstanceState(savedInstanceState));
        recreateByConfigChanged = savedInstanceState != null;
        mContext = this;
        View rootView = getRootView();
        if (rootView != null) {
            setContentView(rootView);
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        onApplyChromeTheme();
        initView();
        initListener();
        initData(savedInstanceState);
        loadData();
    }

    @Override
    public void finish() {
        super.finish();
        activityAnimationClose();
    }
}
