/*
 * Declares typed getter and setter pairs for stored preferences, plus clear to drop them all at
 * once. Values are plain booleans, ints, longs and Strings. Structured data such as the filter
 * beans, the last visit and the URL action entries travel as Strings, so callers convert them to
 * and from objects themselves.
 */
package com.caldedex.framework.helper;

/**
 * desc: 偏好设置
 */

public interface PreferencesHelper {



    void clear();//清楚所有配置


    //登录token
    String getToken();
    void setToken(String token);

    //首次使用标志
    boolean getFirstUse();//首次使用配置
    void setFirstUse(boolean use);

    boolean getReaderDark();//点击深色主题标志
    void setReaderDark(boolean readerDark);
    int getPreferencesCollectType();//收藏列表的展示
    void setPreferencesCollectType(int type);

    int getPreferencesReaderType();//阅读模式的偏好

    void setPreferencesReaderType(int type);

    int getPreferencesType();
    void setPreferencesType(int type);

    String getLastClipData();//上次剪切板的数据
    void setLastClipData(String name);

    int getCancleVersion();//点击取消的版本号
    void setCancleVersion(int version);

    /**
     * The cancel time and update time are longs, unlike the int cancel version, which leaves room
     * for millisecond timestamps.
     */
    long getVersionCancleTime();
    long getUpdateTime();
    void setUpdateTime(long time);
    void setVersionCancleTime(long time);

    String getFilterEngineBean();
    void setFilterEngineBean(String name);
    String getFilterMarkBean();
    void setFilterMarkBean(String name);

    String getLastVisitBean();
    void setLastVisitBean(String name);
    String getLastGroupId();
    void setLastGroupId(String id);
    String getInboxId();
    void setInboxId(String id);
    String getActionData();
    void setActionData(String data);

    String getActionSelData(); //序列化url action数据
    void setActionSelData(String data); //序列化url action选中的数据

    //收藏tips首次展示的标记
    boolean getFisrtHomeAction();
    void setFisrtHomeAction(boolean action);
    boolean getHistoryHelp();
    void setHistoryHelp(boolean action);


    void setSyncWhiteFlag(boolean status);
    boolean getSyncWhiteFlag();
    boolean getReadArchiveFirstUse();
    void setReadArchiveFirstUse(boolean archive);

    void setRedBagStatus(boolean isShowRedBag);

    boolean getRedBagStatus();

    void setCreateTipShow(boolean isShow);

    boolean getCreateTipShow();

    void setShowUserGuide(boolean isShow);

    boolean getShowUserGuide();

    void setThemeMode(int mode);

    int getThemeMode();

    /**
     * Every webview layout setting is a String, including margin, line height and font size, so
     * any numeric use needs parsing by the caller.
     */
    void setWebviewMargin(String margin);

    String getWebviewMargin();

    void setWebviewLineHeight(String lineHeight);

    String getWebviewLineHeight();

    void setWebviewFontSize(String fontSize);

    String getWebviewFontSize();

    void setWebviewFontFamily(String fontFamily);

    String getWebviewFontFamily();
}
