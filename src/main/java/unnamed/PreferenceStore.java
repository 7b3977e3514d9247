/*
 * Keeps app settings as key/value pairs in one private Android SharedPreferences file and serves
 * them through the PreferencesHelper interface. Each setter opens an editor, writes one key and
 * commits it at once. Each getter reads that key back and returns a fixed default when the key is
 * absent. All methods share the single preferences instance opened in the constructor, so the only
 * call order needed is to construct the object first. Structured entries such as the filter,
 * action and last-visit data are kept as plain strings whose format is left to callers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.caldedex.framework.helper.PreferencesHelper;

public class PreferenceStore implements PreferencesHelper {
    /**
     * The string value of each key constant is what gets stored, not the constant's name. Changing
     * a value leaves data saved under the old key unreachable.
     */
    private static final String PREF_KEY_UPDATE_TIME = "PREF_KEY_UPDATE_TIME";

    /**
     * These three type entries are read with getInt and written with putInt. SharedPreferences
     * throws ClassCastException when a key saved with one value type is read as another, so each
     * key must keep a single type.
     */
    private static final String PREF_KEY_PREFERENCES_TYPE = "PREF_KEY_PREFERENCES_TYPE";
    private static final String PREF_KEY_PREFERENCES_READER_TYPE = "PREF_KEY_PREFERENCES_READER_TYPE";
    private static final String PREF_KEY_PREFERENCES_COLLECT_TYPE = "PREF_KEY_PREFERENCES_COLLECT_TYPE";

    private static final String PREF_KEY_FIRSTUSE = "PREF_KEY_FIRSTUSE";
    private static final String PREF_KEY_FIRST_HOME_ACTIOIN = "PREF_KEY_FIRST_HOME_ACTIOIN";

    private static final String PREF_KEY_LAST_GROUPID = "PREF_KEY_LAST_GROUPID";
    private static final String PREF_KEY_FILTER_MARK_BEAN = "PREF_KEY_FILTER_MARK_BEAN";
    private static final String PREF_KEY_FILTER_ENGINE_BEAN = "PREF_KEY_FILTER_ENGINE_BEAN";
    private static final String PREF_KEY_ACTIOIN = "PREF_KEY_ACTIOIN";
    private static final String PREF_KEY_ACTIOIN_SEL = "PREF_KEY_ACTIOIN_SEL";


    private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    private static final String PREF_KEY_INBOX_ID = "PREF_KEY_INBOX_ID";
    private static final String PREF_KEY_LAST_CLIP_DATA = "PREF_KEY_LAST_CLIP_DATA";


    private static final String PREF_KEY_LAST_VISIT = "PREF_KEY_LAST_VISIT";
    private static final String PREF_KEY_READER_DARK = "PREF_KEY_READER_DARK";

    private static final String PREF_KEY_FONTFAMILY = "PREF_KEY_FONTFAMILY";
    private static final String PREF_KEY_FONTSIZE = "PREF_KEY_FONTSIZE";
    private static final String PREF_KEY_LINEHEIGHT = "PREF_KEY_LINEHEIGHT";
    private static final String PREF_KEY_MARGIN = "PREF_KEY_MARGIN";


    private static final String PREF_KEY_APP_CANCLE_VERSION = "PREF_KEY_APP_CANCLE_VERSION";
    private static final String PREF_KEY_APP_VERSION_CANCLE_TIME = "PREF_KEY_APP_VERSION_CANCLE_TIME";

    private static final String PREF_KEY_SHOW_TIP = "PREF_KEY_SHOW_TIP";
    private static final String PREF_KEY_SHOW_HISTORY_HELP = "PREF_KEY_SHOW_HISTORY_HELP";
    private static final String PREF_KEY_SHOW_RED_BAG = "PREF_KEY_SHOW_RED_BAG";
    private static final String PREF_KEY_SHOW_USER_GUIDE = "PREF_KEY_SHOW_USER_GUIDE";

    private static final String PREF_KEY_THEME_MODE = "PREF_KEY_THEME_MODE";

    private static final String PREF_KEY_SYNC_WHITE_FLAG_4 = "PREF_KEY_SYNC_WHITE_FLAG_4";

    private static final String PREF_KEY_READER_ARCHIVE_FIRST_USE = "PREF_KEY_READER_ARCHIVE_FIRST_USE";

    /**
     * This field is public and final, so code outside this class can read or edit the same file
     * directly, bypassing the defaults the getters apply.
     */
    public final SharedPreferences preferences;

    /**
     * Android returns the same SharedPreferences instance for the same file name within a process.
     * Two PreferenceStore objects built with one name therefore see each other's writes.
     */
    public PreferenceStore(Context context, String prefFileName) {
        // Logs the file name at error level under the tag devtag each time the object is
        // constructed.
        Log.e("devtag", "prefFileName=" + prefFileName);
        preferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void clear() {
        setLastVisitBean(null);
    }

    @Override
    public void setUpdateTime(long time) {
        // commit writes to disk on the calling thread and returns a success flag, which is
        // discarded here. Every setter below follows the same pattern.
        preferences.edit().putLong(PREF_KEY_UPDATE_TIME, time).commit();
    }

    @Override
    public long getUpdateTime() {
        // Returns 0 when nothing has been stored, so callers can't tell an unset time from a
        // stored 0.
        return preferences.getLong(PREF_KEY_UPDATE_TIME, 0);
    }

    @Override
    public void setLastGroupId(String groupId) {
        preferences.edit().putString(PREF_KEY_LAST_GROUPID, groupId).commit();
    }

    @Override
    public String getLastGroupId() {
        // The default here is null, unlike the empty-string defaults of getInboxId and
        // getLastClipData, so callers must check for null.
        return preferences.getString(PREF_KEY_LAST_GROUPID, null);
    }

    @Override
    public boolean getFirstUse() {
        // Defaults to true until setFirstUse(false) is committed, so a fresh or emptied file reads
        // as first use.
        return preferences.getBoolean(PREF_KEY_FIRSTUSE, true);
    }

    @Override
    public void setFirstUse(boolean value) {
        preferences.edit().putBoolean(PREF_KEY_FIRSTUSE, value).commit();
    }

    @Override
    public String getInboxId() {
        return preferences.getString(PREF_KEY_INBOX_ID, "");
    }

    @Override
    public void setInboxId(String id) {
        preferences.edit().putString(PREF_KEY_INBOX_ID, id).commit();
    }


    @Override
    public String getToken() {
        // Returns null when no token is stored. setToken(null) removes the key, which gives the
        // same null result.
        return preferences.getString(PREF_KEY_TOKEN, null);
    }

    @Override
    public void setToken(String token) {
        preferences.edit().putString(PREF_KEY_TOKEN, token).commit();
    }

    @Override
    public void setLastClipData(String data) {
        preferences.edit().putString(PREF_KEY_LAST_CLIP_DATA, data).commit();
    }

    @Override
    public String getLastClipData() {
        return preferences.getString(PREF_KEY_LAST_CLIP_DATA, "");
    }

    @Override
    public void setLastVisitBean(String bean) {
        preferences.edit()
                .putString(PREF_KEY_LAST_VISIT, bean).commit();
    }

    @Override
    public String getLastVisitBean() {
        return preferences.getString(PREF_KEY_LAST_VISIT, "");
    }


    @Override
    public boolean getReaderDark() {
        return preferences.getBoolean(PREF_KEY_READER_DARK, false);
    }

    @Override
    public void setReaderDark(boolean value) {
        preferences.edit().putBoolean(PREF_KEY_READER_DARK, value).commit();
    }


    @Override
    public String getWebviewFontFamily() {
        // The string SystemDefault is returned as it stands when no font family has been stored.
        return preferences.getString(PREF_KEY_FONTFAMILY, "SystemDefault");
    }

    @Override
    public void setWebviewFontFamily(String value) {
        preferences.edit().putString(PREF_KEY_FONTFAMILY, value).commit();
    }
    @Override
    public String getWebviewFontSize() {
        // The font size is kept as a string with a default of "17", so callers wanting a number
        // must parse it. A stored non-numeric string reaches them unchanged.
        return preferences.getString(PREF_KEY_FONTSIZE, "17");
    }

    @Override
    public void setWebviewFontSize(String value) {
        preferences.edit().putString(PREF_KEY_FONTSIZE, value).commit();
    }

    @Override
    public String getWebviewLineHeight() {
        // Unlike font family and size, line height and margin default to null, so an unset value
        // is distinguishable from any stored string.
        return preferences.getString(PREF_KEY_LINEHEIGHT, null);
    }

    @Override
    public void setWebviewLineHeight(String value) {
        preferences.edit().putString(PREF_KEY_LINEHEIGHT, value).commit();
    }

    @Override
    public String getWebviewMargin() {
        return preferences.getString(PREF_KEY_MARGIN, null);
    }

    @Override
    public void setWebviewMargin(String value) {
        preferences.edit().putString(PREF_KEY_MARGIN, value).commit();
    }


    @Override
    public void setCancleVersion(int value) {
        preferences.edit().putInt(PREF_KEY_APP_CANCLE_VERSION, value).commit();
    }

    @Override
    public int getCancleVersion() {
        // Both the cancelled version and the cancel time (below) default to 0, meaning nothing has
        // been recorded.
        return preferences.getInt(PREF_KEY_APP_CANCLE_VERSION, 0);
    }

    @Override
    public long getVersionCancleTime() {
        return preferences.getLong(PREF_KEY_APP_VERSION_CANCLE_TIME, 0);
    }

    @Override
    public void setVersionCancleTime(long value) {
        preferences.edit().putLong(PREF_KEY_APP_VERSION_CANCLE_TIME, value).commit();
    }

    @Override
    public void setCreateTipShow(boolean value) {
        preferences.edit().putBoolean(PREF_KEY_SHOW_TIP, value).commit();
    }

    @Override
    public boolean getCreateTipShow() {
        // Defaults to true, so the create tip counts as shown-enabled until it is set false.
        return preferences.getBoolean(PREF_KEY_SHOW_TIP, true);
    }

    @Override
    public void setShowUserGuide(boolean value) {
        preferences.edit().putBoolean(PREF_KEY_SHOW_USER_GUIDE, value).commit();
    }

    @Override
    public boolean getShowUserGuide() {
        // Defaults to false, unlike the other show flags in this class, which default to true.
        return preferences.getBoolean(PREF_KEY_SHOW_USER_GUIDE, false);
    }



    @Override
    public void setHistoryHelp(boolean value) {
        preferences.edit().putBoolean(PREF_KEY_SHOW_HISTORY_HELP, value).commit();
    }

    @Override
    public boolean getHistoryHelp() {
        // Defaults to true until setHistoryHelp(false) is committed.
        return preferences.getBoolean(PREF_KEY_SHOW_HISTORY_HELP, true);
    }



    @Override
    public int getPreferencesType() {
        // All three type getters default to 0 when unset.
        return preferences.getInt(PREF_KEY_PREFERENCES_TYPE, 0);
    }

    @Override
    public void setPreferencesType(int value) {
        preferences.edit().putInt(PREF_KEY_PREFERENCES_TYPE, value).commit();
    }

    @Override
    public int getPreferencesReaderType() {
        return preferences.getInt(PREF_KEY_PREFERENCES_READER_TYPE, 0);
    }

    @Override
    public void setPreferencesReaderType(int value) {
        preferences.edit().putInt(PREF_KEY_PREFERENCES_READER_TYPE, value).commit();
    }

    @Override
    public int getPreferencesCollectType() {
        return preferences.getInt(PREF_KEY_PREFERENCES_COLLECT_TYPE, 0);
    }

    @Override
    public void setPreferencesCollectType(int value) {
        preferences.edit().putInt(PREF_KEY_PREFERENCES_COLLECT_TYPE, value).commit();
    }

    @Override
    public boolean getRedBagStatus() {
        // Defaults to true, so the red bag status reads as on until it is explicitly stored as
        // false.
        return preferences.getBoolean(PREF_KEY_SHOW_RED_BAG, true);
    }

    @Override
    public void setRedBagStatus(boolean status) {
        preferences.edit().putBoolean(PREF_KEY_SHOW_RED_BAG, status).commit();
    }

    @Override
    public boolean getFisrtHomeAction() {
        // Defaults to true until setFisrtHomeAction(false) is committed.
        return preferences.getBoolean(PREF_KEY_FIRST_HOME_ACTIOIN, true);
    }

    @Override
    public void setFisrtHomeAction(boolean value) {
        preferences.edit().putBoolean(PREF_KEY_FIRST_HOME_ACTIOIN, value).commit();
    }

    @Override
    public String getFilterMarkBean() {
        // The filter and action entries all default to the empty string, so code parsing them must
        // handle empty input.
        return preferences.getString(PREF_KEY_FILTER_MARK_BEAN, "");
    }

    @Override
    public void setFilterMarkBean(String value) {
        preferences.edit().putString(PREF_KEY_FILTER_MARK_BEAN, value).commit();
    }

    @Override
    public String getFilterEngineBean() {
        return preferences.getString(PREF_KEY_FILTER_ENGINE_BEAN, "");
    }

    @Override
    public void setFilterEngineBean(String value) {
        preferences.edit().putString(PREF_KEY_FILTER_ENGINE_BEAN, value).commit();
    }

    @Override
    public String getActionData() {
        return preferences.getString(PREF_KEY_ACTIOIN, "");
    }

    @Override
    public void setActionData(String value) {
        preferences.edit().putString(PREF_KEY_ACTIOIN, value).commit();
    }

    @Override
    public String getActionSelData() {
        return preferences.getString(PREF_KEY_ACTIOIN_SEL, "");
    }

    @Override
    public void setActionSelData(String value) {
        preferences.edit().putString(PREF_KEY_ACTIOIN_SEL, value).commit();
    }


    @Override
    public int getThemeMode() {
        // Defaults to -1 rather than the 0 used by the other int getters, so an unset theme mode
        // can be told apart from a stored 0.
        return preferences.getInt(PREF_KEY_THEME_MODE, -1);
    }

    @Override
    public void setThemeMode(int value) {
        preferences.edit().putInt(PREF_KEY_THEME_MODE, value).commit();
    }

    @Override
    public void setSyncWhiteFlag(boolean value) {
        preferences.edit().putBoolean(PREF_KEY_SYNC_WHITE_FLAG_4, value).commit();
    }

    @Override
    public boolean getSyncWhiteFlag() {
        // Defaults to false until setSyncWhiteFlag(true) is committed.
        return preferences.getBoolean(PREF_KEY_SYNC_WHITE_FLAG_4, false);
    }

    @Override
    public boolean getReadArchiveFirstUse() {
        // Defaults to true, so the reader archive reads as first use until this is stored as
        // false.
        return preferences.getBoolean(PREF_KEY_READER_ARCHIVE_FIRST_USE, true);
    }

    @Override
    public void setReadArchiveFirstUse(boolean enabled) {
        preferences.edit().putBoolean(PREF_KEY_READER_ARCHIVE_FIRST_USE, enabled).commit();
    }
}
