/*
 * Acts as a DataManager by forwarding every mark-list and search-engine query straight to the
 * database helper, adding no caching or filtering of its own. The constructor stores the three
 * helpers and then copies four webview display settings out of the preferences helper into public
 * fields, so those values reflect the preferences only as they stood at construction.
 */
package unnamed;
import com.caldedex.framework.helper.ApiHelper;
import com.caldedex.framework.helper.DataManager;
import com.caldedex.framework.helper.DbHelper;
import com.caldedex.framework.helper.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class DataManagerDelegate implements DataManager {

    public final DbHelper dbHelper;
    public final PreferencesHelper preferencesHelper;
    public final ApiHelper apiHelper;


    public String allSearchengineName;
    public String todaySearchengineName;
    public String searchKeyword;

    public List markList = new ArrayList<>();
    public long lastUpdateTime = 0L;
    public long lastSyncTime = 0L;

    public String webviewFontSize;
    public String webviewMargin;
    public String webviewLineHeight;
    public String webviewFontFamily;

    /**
     * The preferences helper must be non-null, because its getters are called right away to fill
     * the webview fields.
     */
    public DataManagerDelegate(DbHelper dbHelper,
                               PreferencesHelper preferencesHelper,
                               ApiHelper apiHelper) {

        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
        this.apiHelper = apiHelper;

        // Cache the reader's webview settings from the preferences.
        webviewFontSize = preferencesHelper.getWebviewFontSize();
        webviewMargin = preferencesHelper.getWebviewMargin();
        webviewLineHeight = preferencesHelper.getWebviewLineHeight();
        webviewFontFamily = preferencesHelper.getWebviewFontFamily();
    }

    @Override
    public ResultStream getMarkList(String uuid) {
        ResultStream observable;

            // The uuid goes to the database helper unchanged, and its stream is returned as is.
            observable = dbHelper.getMarkList(uuid);

        return observable;
    }

    @Override
    public List getMarkList() {
        return dbHelper.getMarkList();
    }

    @Override
    public ResultStream getAllSearchengine(boolean isShowBefore24LastedUrl , Boolean isUnref, int offset, int limit) {
        return dbHelper.getAllSearchengine(isShowBefore24LastedUrl, isUnref,offset, limit);
    }

    @Override
    public ResultStream getTodaySearchengine(boolean isShowBefore24LastedUrl , int offset, int limit) {
        return dbHelper.getTodaySearchengine(isShowBefore24LastedUrl, offset, limit);
    }

    @Override
    public ResultStream getAllSearchengine(boolean isShowBefore24LastedUrl) {
        return dbHelper.getAllSearchengine(isShowBefore24LastedUrl);
    }

    @Override
    public ResultStream getTodaySearchengine(boolean isShowBefore24LastedUrl) {
        return dbHelper.getTodaySearchengine(isShowBefore24LastedUrl);
    }
}
