/*
 * Keeps the app's settings and small cached strings in one private SharedPreferences file, behind
 * the PreferencesHelper interface. The constructor opens the file whose name is injected, and
 * every later call uses that one handle. Each setter writes one key and commits. Each getter reads
 * the same key and returns a fixed default when the key is absent, so a fresh install, or any read
 * after clear(), sees those defaults. Each getter and setter pair shares a key constant and a
 * value type, and the two must stay matched.
 */
package pro.caldedex.androidapp.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.caldedex.framework.di.PreferenceInfo;
import com.caldedex.framework.helper.PreferencesHelper;

import javax.inject.Inject;

/**
 * The string stored under each key equals the constant's own name. Changing a string value orphans
 * data already saved under the old string, while renaming only the Java identifier leaves stored
 * data readable.
 */
public class AppPreferencesHelper implements PreferencesHelper {
    // 创建任务成功提示
    private static final String PREF_KEY_SHOW_TIP = "PREF_KEY_SHOW_TIP";
    // 字体大小
    private static final String PREF_KEY_FONTSIZE = "PREF_KEY_FONTSIZE";
    // 页面边距
    private static final String PREF_KEY_MARGIN = "PREF_KEY_MARGIN";
    // 行间距
    private static final String PREF_KEY_LINEHEIGHT = "PREF_KEY_LINEHEIGHT";
    // 正文字体
    private static final String PREF_KEY_FONTFAMILY = "PREF_KEY_FONTFAMILY";
    //分享页 字体
    private static final String PREF_KEY_SHARE_FONTFAMILY = "PREF_KEY_SHARE_FONTFAMILY";
    // 是否第一次使用
    private static final String PREF_KEY_FIRSTUSE = "PREF_KEY_FIRSTUSE";
    //收藏api添加参数收藏位置
    private static final String PREF_KEY_LAST_GROUPID = "PREF_KEY_LAST_GROUPID";
    // 是否第一次使用阅读器归档服务
    private static final String PREF_KEY_READER_ARCHIVE_FIRST_USE = "PREF_KEY_READER_ARCHIVE_FIRST_USE";
    //取消的新版本
    private static final String PREF_KEY_APP_CANCLE_VERSION = "PREF_KEY_APP_CANCLE_VERSION";
    //取消新版本的时间
    private static final String PREF_KEY_APP_VERSION_CANCLE_TIME = "PREF_KEY_APP_VERSION_CANCLE_TIME";
    // 用户的 token
    public static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    //用户的 inboxId
    private static final String PREF_KEY_INBOX_ID = "PREF_KEY_INBOX_ID";
    //上次更新的时间
    private static final String PREF_KEY_UPDATE_TIME = "PREF_KEY_UPDATE_TIME";
    //过滤引擎缓存数据
    private static final String PREF_KEY_FILTER_ENGINE_BEAN = "PREF_KEY_FILTER_ENGINE_BEAN";
    //高光过滤数据
    private static final String PREF_KEY_FILTER_MARK_BEAN = "PREF_KEY_FILTER_MARK_BEAN";
    //是否显示历史帮助
    private static final String PREF_KEY_SHOW_HISTORY_HELP = "PREF_KEY_SHOW_HISTORY_HELP";
    //看红包功能
    public static final String PREF_KEY_SHOW_RED_BAG = "PREF_KEY_SHOW_RED_BAG";
    //打开网页类型
    private static final String PREF_KEY_PREFERENCES_TYPE = "PREF_KEY_PREFERENCES_TYPE";
    //新收藏页面打开网页类型
    private static final String PREF_KEY_PREFERENCES_COLLECT_TYPE = "PREF_KEY_PREFERENCES_COLLECT_TYPE";
    //阅读页打开网页类型
    private static final String PREF_KEY_PREFERENCES_READER_TYPE = "PREF_KEY_PREFERENCES_READER_TYPE";
    //上次访问页面
    private static final String PREF_KEY_LAST_VISIT = "PREF_KEY_LAST_VISIT";
    //上次剪切板网址
    private static final String PREF_KEY_LAST_CLIP_DATA = "PREF_KEY_LAST_CLIP_DATA";
    //阅读页主题模式
    private static final String PREF_KEY_READER_DARK = "PREF_KEY_READER_DARK";
    //主题模式
    public static final String PREF_KEY_THEME_MODE = "PREF_KEY_THEME_MODE";
    //第一次使用首页折叠动画
    public static final String PREF_KEY_FIRST_HOME_ACTIOIN = "PREF_KEY_FIRST_HOME_ACTIOIN";
    //首页动作数据
    public static final String PREF_KEY_ACTIOIN = "PREF_KEY_ACTIOIN";
    /**
     * Holds the string written by setActionSelData. Like PREF_KEY_ACTIOIN above it, it is read
     * back with an empty-string default.
     */
    public static final String PREF_KEY_ACTIOIN_SEL = "PREF_KEY_ACTIOIN_SEL";
    //同步设置页的白名单
    public static final String PREF_KEY_SYNC_WHITE_FLAG_3 = "PREF_KEY_SYNC_WHITE_FLAG_3";
    //显示用户指引
    public static final String PREF_KEY_SHOW_USER_GUIDE = "PREF_KEY_SHOW_USER_GUIDE";

    /**
     * Opened once in the constructor and final, so every call on this instance reads and writes
     * the same file.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(Context context, @PreferenceInfo String prefFileName) {
        Log.e("hqy","prefFileName="+prefFileName);
        // MODE_PRIVATE keeps the file private to this app. The injected name picks the file, so
        // two instances built with different names keep separate settings.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void clear() {
        // Removes every key in the file, the token included. Afterwards each getter falls back to
        // its default: for example, getFirstUse() is true again and getToken() returns null.
        mPrefs.edit().clear().commit();
    }

    @Override
    public String getToken() {
        // Returns null, not an empty string, when no token is stored, so callers must handle null.
        return mPrefs.getString(PREF_KEY_TOKEN, null);
    }

    @Override
    public void setInboxId(String inboxId) {
        // Per SharedPreferences.Editor, putting null removes the key, so after setInboxId(null)
        // getInboxId() returns "" rather than null.
        mPrefs.edit().putString(PREF_KEY_INBOX_ID, inboxId).commit();
    }

    @Override
    public String getInboxId() {
        return mPrefs.getString(PREF_KEY_INBOX_ID, "");
    }

    @Override
    public void setUpdateTime(long updateTime) {
        mPrefs.edit().putLong(PREF_KEY_UPDATE_TIME, updateTime).commit();
    }

    @Override
    public long getUpdateTime() {
        // Returns 0 both when nothing was stored and when 0 was stored, and the two cases look the
        // same to callers.
        return mPrefs.getLong(PREF_KEY_UPDATE_TIME, 0);
    }

    @Override
    public void setReadArchiveFirstUse(boolean isFirst) {
        mPrefs.edit().putBoolean(PREF_KEY_READER_ARCHIVE_FIRST_USE, isFirst).commit();
    }

    @Override
    public boolean getReadArchiveFirstUse() {
        // Defaults to true, so every read reports a first use until setReadArchiveFirstUse(false)
        // has been committed.
        return mPrefs.getBoolean(PREF_KEY_READER_ARCHIVE_FIRST_USE, true);
    }

    @Override
    public void setCancleVersion(int versionCode) {
        mPrefs.edit().putInt(PREF_KEY_APP_CANCLE_VERSION, versionCode).commit();
    }

    @Override
    public int getCancleVersion() {
        // Defaults to 0. The version and its cancel time (setVersionCancleTime) live under
        // separate keys, so writing one leaves the other unchanged.
        return mPrefs.getInt(PREF_KEY_APP_CANCLE_VERSION, 0);
    }

    @Override
    public void setVersionCancleTime(long time) {
        mPrefs.edit().putLong(PREF_KEY_APP_VERSION_CANCLE_TIME, time).commit();
    }

    @Override
    public long getVersionCancleTime() {
        return mPrefs.getLong(PREF_KEY_APP_VERSION_CANCLE_TIME, 0);
    }

    @Override
    public void setLastGroupId(String groupId) {
        mPrefs.edit().putString(PREF_KEY_LAST_GROUPID, groupId).commit();
    }

    @Override
    public String getLastGroupId() {
        // Unlike most string getters here, this defaults to null instead of "".
        return mPrefs.getString(PREF_KEY_LAST_GROUPID, null);
    }

    @Override
    public void setFirstUse(boolean firstUse) {
        // commit() writes synchronously, so the value is stored by the time the setter returns.
        mPrefs.edit().putBoolean(PREF_KEY_FIRSTUSE, firstUse).commit();
    }

    @Override
    public boolean getFirstUse() {
        return mPrefs.getBoolean(PREF_KEY_FIRSTUSE, true);
    }

    @Override
    public void setToken(String token) {
        // Writing null removes the key, after which getToken() returns null.
        mPrefs.edit().putString(PREF_KEY_TOKEN, token).commit();
    }

    @Override
    public void setWebviewFontSize(String fontSize) {
        mPrefs.edit().putString(PREF_KEY_FONTSIZE, fontSize).commit();
    }

    @Override
    public String getWebviewFontSize() {
        // The size is kept as a string and never parsed in this class. When nothing is stored, the
        // result is "17".
        return mPrefs.getString(PREF_KEY_FONTSIZE, "17");
    }

    @Override
    public void setWebviewMargin(String margin) {
        mPrefs.edit().putString(PREF_KEY_MARGIN, margin).commit();
    }

    @Override
    public String getWebviewMargin() {
        // Defaults to null rather than a number, as line height does, so callers need their own
        // fallback.
        return mPrefs.getString(PREF_KEY_MARGIN, null);
    }

    @Override
    public void setWebviewLineHeight(String lineHeight) {
        mPrefs.edit().putString(PREF_KEY_LINEHEIGHT, lineHeight).commit();
    }

    @Override
    public String getWebviewLineHeight() {
        return mPrefs.getString(PREF_KEY_LINEHEIGHT, null);
    }

    @Override
    public void setWebviewFontFamily(String fontFamily) {
        mPrefs.edit().putString(PREF_KEY_FONTFAMILY, fontFamily).commit();
    }

    @Override
    public String getWebviewFontFamily() {
        // Defaults to the literal "SystemDefault" when no font family has been saved.
        return mPrefs.getString(PREF_KEY_FONTFAMILY, "SystemDefault");
    }

    @Override
    public void setCreateTipShow(boolean isShow) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_TIP, isShow).commit();
    }

    @Override
    public boolean getCreateTipShow() {
        return mPrefs.getBoolean(PREF_KEY_SHOW_TIP, true);
    }

    @Override
    public String getFilterEngineBean() {
        // The cached data is one opaque string that this class never checks. "" means nothing has
        // been cached yet.
        return mPrefs.getString(PREF_KEY_FILTER_ENGINE_BEAN, "");
    }

    @Override
    public void setFilterEngineBean(String bean) {
        mPrefs.edit().putString(PREF_KEY_FILTER_ENGINE_BEAN, bean).commit();
    }

    @Override
    public String getFilterMarkBean() {
        return mPrefs.getString(PREF_KEY_FILTER_MARK_BEAN, "");
    }

    @Override
    public void setFilterMarkBean(String bean) {
        mPrefs.edit().putString(PREF_KEY_FILTER_MARK_BEAN, bean).commit();
    }

    @Override
    public boolean getHistoryHelp() {
        return mPrefs.getBoolean(PREF_KEY_SHOW_HISTORY_HELP, true);
    }

    @Override
    public void setHistoryHelp(boolean show) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_HISTORY_HELP, show).commit();
    }

    @Override
    public boolean getRedBagStatus() {
        return mPrefs.getBoolean(PREF_KEY_SHOW_RED_BAG, true);
    }

    @Override
    public void setRedBagStatus(boolean show) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_RED_BAG, show).commit();
    }

    @Override
    public int getPreferencesType() {
        // The three open-type settings (this one, collect and reader) use separate int keys, and
        // each defaults to 0.
        return mPrefs.getInt(PREF_KEY_PREFERENCES_TYPE, 0);
    }

    @Override
    public void setPreferencesType(int defaultId) {
        mPrefs.edit().putInt(PREF_KEY_PREFERENCES_TYPE, defaultId).commit();
    }

    @Override
    public String getLastVisitBean() {
        return mPrefs.getString(PREF_KEY_LAST_VISIT, "");
    }

    @Override
    public void setLastVisitBean(String id) {
        mPrefs.edit().putString(PREF_KEY_LAST_VISIT, id).commit();
    }

    @Override
    public int getPreferencesCollectType() {
        return mPrefs.getInt(PREF_KEY_PREFERENCES_COLLECT_TYPE, 0);
    }

    @Override
    public void setPreferencesCollectType(int i) {
        mPrefs.edit().putInt(PREF_KEY_PREFERENCES_COLLECT_TYPE, i).commit();
    }

    @Override
    public int getPreferencesReaderType() {
        return mPrefs.getInt(PREF_KEY_PREFERENCES_READER_TYPE, 0);
    }

    @Override
    public void setPreferencesReaderType(int i) {
        mPrefs.edit().putInt(PREF_KEY_PREFERENCES_READER_TYPE, i).commit();
    }

    @Override
    public String getLastClipData() {
        // Returns "" when no clip has been saved, so comparing against the stored value works even
        // on first use.
        return mPrefs.getString(PREF_KEY_LAST_CLIP_DATA, "");
    }

    @Override
    public void setLastClipData(String data) {
        mPrefs.edit().putString(PREF_KEY_LAST_CLIP_DATA, data).commit();
    }

    @Override
    public void setReaderDark(boolean isDark) {
        mPrefs.edit().putBoolean(PREF_KEY_READER_DARK, isDark).commit();
    }

    @Override
    public boolean getReaderDark() {
        // Defaults to false. It is stored apart from PREF_KEY_THEME_MODE, so changing one leaves
        // the other as it was.
        return mPrefs.getBoolean(PREF_KEY_READER_DARK, false);
    }

    @Override
    public void setThemeMode(int mode) {
        // Each key must keep one value type. Reading a key with getInt after it was stored as
        // another type makes SharedPreferences throw ClassCastException.
        mPrefs.edit().putInt(PREF_KEY_THEME_MODE, mode).commit();
    }

    @Override
    public int getThemeMode() {
        // With nothing stored, this returns AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, the
        // AppCompat constant for following the system dark setting.
        return mPrefs.getInt(PREF_KEY_THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Override
    public void setFisrtHomeAction(boolean isFirst) {
        mPrefs.edit().putBoolean(PREF_KEY_FIRST_HOME_ACTIOIN, isFirst).commit();
    }

    @Override
    public String getActionData() {
        return mPrefs.getString(PREF_KEY_ACTIOIN, "");
    }

    @Override
    public void setActionData(String data) {
        mPrefs.edit().putString(PREF_KEY_ACTIOIN, data).commit();
    }


    @Override
    public String getActionSelData() {
        return mPrefs.getString(PREF_KEY_ACTIOIN_SEL, "");
    }

    @Override
    public void setActionSelData(String data) {
        mPrefs.edit().putString(PREF_KEY_ACTIOIN_SEL, data).commit();
    }

    @Override
    public boolean getSyncWhiteFlag() {
        // Defaults to false, unlike the show-tip, history-help and red-bag flags, which default to
        // true.
        return mPrefs.getBoolean(PREF_KEY_SYNC_WHITE_FLAG_3, false);
    }

    @Override
    public void setSyncWhiteFlag(boolean flag) {
        mPrefs.edit().putBoolean(PREF_KEY_SYNC_WHITE_FLAG_3, flag).commit();
    }


    @Override
    public boolean getFisrtHomeAction() {
        // Reads the key written by setFisrtHomeAction and defaults to true, so a fresh install
        // reports the first home action as not yet done.
        return mPrefs.getBoolean(PREF_KEY_FIRST_HOME_ACTIOIN, true);
    }

    @Override
    public void setShowUserGuide(boolean isShow) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_USER_GUIDE, isShow).commit();
    }

    @Override
    public boolean getShowUserGuide() {
        // Defaults to false, so this reports false until setShowUserGuide(true) is committed.
        return mPrefs.getBoolean(PREF_KEY_SHOW_USER_GUIDE, false);
    }

}
