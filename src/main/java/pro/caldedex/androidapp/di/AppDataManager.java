/*
 * Serves as the app's single DataManager by combining three collaborators: DbHelper for local
 * records, PreferencesHelper for persisted settings, and ApiHelper for server calls. Nearly every
 * method forwards its arguments unchanged and returns the collaborator's result. A few settings
 * are also mirrored in fields. Some are read eagerly at construction, some lazily on first read,
 * and setters write both the field and the preferences. getTagWithEngine prunes archived engines
 * from the database result, and setToken spreads a new token to the preferences and two API header
 * objects. clear() resets the preferences and then rebuilds the field mirrors, and that order is
 * required.
 */
package pro.caldedex.androidapp.di;

import android.content.Context;
import android.text.TextUtils;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.AddTagBean;
import com.caldedex.data.bean.AisearchSqlBean;
import com.caldedex.data.bean.AisearcheBookmark;
import com.caldedex.data.bean.ArticleReviewData;
import com.caldedex.data.bean.ArticleSaveBean;
import com.caldedex.data.bean.CloudVisitBean;
import com.caldedex.data.bean.CloudVisitHistroyBean;
import com.caldedex.data.bean.CaldedexAllDataBean;
import com.caldedex.data.bean.GroupBookmark;
import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.bean.IconClassBean;
import com.caldedex.data.bean.IconItemBean;
import com.caldedex.data.bean.MarkBookmark;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.ProPriceBean;
import com.caldedex.data.bean.QiniuTokenBean;
import com.caldedex.data.bean.RecentlyVisitBean;
import com.caldedex.data.bean.SearchBookmark;
import com.caldedex.data.bean.SearchEngineUpdateResult;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.bean.ServerStatusData;
import com.caldedex.data.bean.ShareDetailBean;
import com.caldedex.data.bean.SyncDataBean;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.bean.UpdateInfo;
import com.caldedex.data.bean.UpdateMarkDataBean;
import com.caldedex.data.bean.UpdateTimeBean;
import com.caldedex.data.bean.UpgradeBean;
import com.caldedex.data.bean.UserGuideData;
import com.caldedex.data.bean.UserInfo;
import com.caldedex.data.bean.WebInfo;
import com.caldedex.data.bean.WechatLoginData;
import com.caldedex.data.bean.WhiteBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.SearchHistory;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHelper;
import com.caldedex.framework.helper.DataManager;
import com.caldedex.framework.helper.DbHelper;
import com.caldedex.framework.helper.PreferencesHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope makes the injector hand out one shared instance, so the mirrored fields below
 * act as the app-wide copy of those settings; a second instance would keep its own copies, and
 * they could drift apart.
 */
@Singleton
public class AppDataManager implements DataManager {

    private final Context mContext;
    /**
     * Target of every local query and write here, including the one method that post-processes
     * results, getTagWithEngine.
     */
    private final DbHelper mDbHelper;
    /**
     * Persistent store for settings; it also supplies the initial values of the mirrored fields,
     * both eagerly in loadCachedPreferences and lazily in the getters for clip data, inbox id and
     * update time.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Target of all network calls; setToken also reaches through it to the header objects, which
     * is why the token never passes through getApiHeader of this class.
     */
    private final ApiHelper mApiHelper;

    /**
     * This field and the next three are filled eagerly by loadCachedPreferences, so their getters
     * never read the preferences; their setters update the field and the store together to keep
     * them in step.
     */
    private String fontSize;
    private String margin;
    private String lineHeight;
    private String fontFamily;
    /**
     * Loaded lazily: while this is null or empty, each getLastClipData call reads it from the
     * preferences again.
     */
    private String lastClipData;
    /**
     * Loaded lazily in the same way as lastClipData, through getInboxId.
     */
    private String inboxId;
    /**
     * Held only in memory, so it is null after process start and is not reset by clear().
     */
    private String htmlCacheData;
    /**
     * This field and the next are filled eagerly like the webview fields; each holds a raw string
     * exactly as stored.
     */
    private String engineBean;
    private String markBean;
    /**
     * Starts as an empty list, so getAllGroupData returns a non-null list until setAllGroupData
     * stores something else; clear() does not reset it.
     */
    private List<GroupWithSearchEngine> allGroupData = new ArrayList<>();
    /**
     * The default true lasts only until the constructor overwrites it from the preferences.
     */
    private boolean createTipShow = true;
    /**
     * Zero marks "not loaded yet"; getUpdateTime treats any value below 100 as unloaded and reads
     * the preferences instead.
     */
    private long updateTime = 0L;
    /**
     * When the last sync finished; memory only, so it is 0 again after process death.
     */
    private long syncFinishTime = 0L;

    /**
     * The four collaborators must be assigned before loadCachedPreferences runs, because it reads
     * through mPreferencesHelper; calling it any earlier would hit a null field.
     */
    @Inject
    public AppDataManager(Context mContext, DbHelper mDbHelper, PreferencesHelper mPreferencesHelper,
                          ApiHelper mApiHelper) {
        this.mContext = mContext;
        this.mDbHelper = mDbHelper;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mApiHelper = mApiHelper;
        loadCachedPreferences();
    }

    /** Reads the preference values that this manager keeps in fields. */
    private void loadCachedPreferences() {
        // Covers only the eagerly mirrored fields. clear() calls this again after wiping the
        // preferences, so these fields take whatever values the cleared store now returns, while
        // clear() itself resets the lazily loaded ones.
        fontSize = mPreferencesHelper.getWebviewFontSize();
        margin = mPreferencesHelper.getWebviewMargin();
        lineHeight = mPreferencesHelper.getWebviewLineHeight();
        fontFamily = mPreferencesHelper.getWebviewFontFamily();
        createTipShow = mPreferencesHelper.getCreateTipShow();
        engineBean = mPreferencesHelper.getFilterEngineBean();
        markBean = mPreferencesHelper.getFilterMarkBean();
    }


    @Override
    public List<TagWithSearchEngine> getTagWithEngine() {
        // The list comes straight from DbHelper and is modified in place. Each tag's engineList
        // loses its archived engines, and the caller receives the same list object.
        List<TagWithSearchEngine> tagWithSearchEngines = mDbHelper.getTagWithEngine();
        // A null or empty result is returned as it is, without filtering.
        if(tagWithSearchEngines!=null&&tagWithSearchEngines.size()>0){
            for(TagWithSearchEngine t: tagWithSearchEngines){
                List<SearchEngine> searchEngines = t.engineList;
                // Tags whose engine list is null or empty are skipped. A tag whose engines are all
                // archived stays in the result with an empty list rather than being removed.
                if(searchEngines!=null&&searchEngines.size()>0){
                    // Removing through the Iterator is needed; removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException. Example: engines
                    // [A archived, B, C archived] become [B].
                    Iterator<SearchEngine> it = searchEngines.iterator();
                    while (it.hasNext()){
                        SearchEngine engine = it.next();
                        if(engine.isArchiving()){
                            it.remove();
                        }
                    }
                }
            }
        }
        return tagWithSearchEngines;
    }

    /**
     * From here to recentTags each method returns ApiHelper's Observable unchanged, adding no
     * threading, error handling or caching, so callers subscribe and handle the ResponseData
     * themselves.
     */
    @Override
    public Observable<ResponseData<SyncDataBean>> sync(Map<String, String> param) {
        return mApiHelper.sync(param);
    }

    @Override
    public Observable<ResponseData<UpdateInfo>> getSearchEngineSyncReady(Map<String, String> cid){
        return mApiHelper.getSearchEngineSyncReady(cid);
    }

    @Override
    public Observable<ResponseData<SyncDataBean>> postSearchEngineSync(Map<String, ?> cid){
        return mApiHelper.postSearchEngineSync(cid);
    }

    @Override
    public Observable<ResponseData<SearchEngine>> postSearchEngineUpdate(Map<String, ?> cid){
        return mApiHelper.postSearchEngineUpdate(cid);
    }

    @Override
    public Observable<ResponseData<SearchEngine>> postSearchEngineNew(Map<String, ?> cid){
        return mApiHelper.postSearchEngineNew(cid);
    }

    @Override
    public Observable<ResponseData<CaldedexAllDataBean>> getRemoteData(Map<String, ?> param){
        return mApiHelper.getRemoteData(param);
    }

    @Override
    public Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineUpdateToStarTarget(Map<String, ?> cid){
        return mApiHelper.postSearchEngineUpdateToStarTarget(cid);
    }

    @Override
    public Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineUpdateToArchiving(Map<String, ?> cid){
        return mApiHelper.postSearchEngineUpdateToArchiving(cid);
    }

    /**
     * Unlike its neighbours, this call takes two maps, and both reach ApiHelper separately rather
     * than merged into one.
     */
    @Override
    public Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineMoveToGroup(Map<String, String> cid, Map<String, ?> groupIds){
        return mApiHelper.postSearchEngineMoveToGroup(cid, groupIds);
    }

    /**
     * The plain ResponseData type here and in the other delete or update calls carries no typed
     * payload, so callers can only inspect its status fields.
     */
    @Override
    public Observable<ResponseData> postSearchEngineDelete(Map<String, ?> cids){
        return mApiHelper.postSearchEngineDelete(cids);
    }

    @Override
    public Observable<ResponseData> postMarkDelete(Map<String, ?> cids){
        return mApiHelper.postMarkDelete(cids);
    }

    @Override
    public Observable<ResponseData<GroupBean>> postGroupNew(Map<String, ?> name){
        return mApiHelper.postGroupNew(name);
    }

    @Override
    public Observable<ResponseData<List<SearchEngine>>> postSearch(Map<String, ?> params) {
        return mApiHelper.postSearch(params);
    }

    /**
     * The mark id travels as its own argument, separate from the params map.
     */
    @Override
    public Observable<ResponseData<UpdateMarkDataBean>> markDelete(Map<String, ?> params, String markId) {
        return mApiHelper.markDelete(params, markId);
    }

    @Override
    public Observable<ResponseData<UpdateMarkDataBean>> markCreate(Map<String, ?> params) {
        return mApiHelper.markCreate(params);
    }

    @Override
    public Observable<ResponseData<Mark>> markUpdate(Map<String, ?> params) {
        return mApiHelper.markUpdate(params);
    }

    @Override
    public Observable<ResponseData<List<Mark>>> markList(Map<String, ?> params) {
        return mApiHelper.markList(params);
    }

    @Override
    public Observable<ResponseData> reportVisit(Map<String, ?> params) {
        return mApiHelper.reportVisit(params);
    }

    /**
     * Takes no parameters; the request is built entirely inside ApiHelper.
     */
    @Override
    public Observable<ResponseData<RecentlyVisitBean>> recentlyVisit() {
        return mApiHelper.recentlyVisit();
    }

    @Override
    public Observable<ResponseData<UserInfo>> userInfo() {
        return mApiHelper.userInfo();
    }

    @Override
    public Observable<ResponseData<List<AddTagBean>>> tagNew(Map<String, ?> params) {
        return mApiHelper.tagNew(params);
    }

    @Override
    public Observable<ResponseData> tagDelete(Map<String, ?> params) {
        return mApiHelper.tagDelete(params);
    }

    @Override
    public Observable<ResponseData> tagUpdate(Map<String, ?> params) {
        return mApiHelper.tagUpdate(params);
    }

    @Override
    public Observable<ResponseData> postSearchEnginesUpdateTags(Map<String, ?> params) {
        return mApiHelper.postSearchEnginesUpdateTags(params);
    }

    @Override
    public Observable<ResponseData> postAisearchDelete(Map<String, ?> params) {
        return mApiHelper.postAisearchDelete(params);
    }

    @Override
    public Observable<ResponseData> postAisearchUpdate(Map<String, ?> params) {
        return mApiHelper.postAisearchUpdate(params);
    }

    @Override
    public Observable<ResponseData<List<Aisearch>>> getAisearchList(Map<String, ?> params) {
        return mApiHelper.getAisearchList(params);
    }

    @Override
    public Observable<ResponseData<List<Aisearch>>> aisearchSort(Map<String, ?> params) {
        return mApiHelper.aisearchSort(params);
    }

    @Override
    public Observable<ResponseData<Aisearch>> postAisearchCreate(Map<String, ?> params) {
        return mApiHelper.postAisearchCreate(params);
    }

    @Override
    public Observable<ResponseData> postGroupMoveDelete(Map<String, ?> params) {
        return mApiHelper.postGroupMoveDelete(params);
    }

    @Override
    public Observable<ResponseData> postGroupDelete(Map<String, ?> params) {
        return mApiHelper.postGroupDelete(params);
    }

    @Override
    public Observable<ResponseData> postGroupUpdate(Map<String, ?> params) {
        return mApiHelper.postGroupUpdate(params);
    }

    @Override
    public Observable<ResponseData<GroupBean>> postGroupCreate(Map<String, ?> params) {
        return mApiHelper.postGroupCreate(params);
    }

    @Override
    public Observable<ResponseData<List<SearchEngine>>> getAisearchPreview(Map<String, ?> params) {
        return mApiHelper.getAisearchPreview(params);
    }

    @Override
    public Observable<ResponseData<List<SearchEngine>>> getAisearchQuery(Map<String, ?> params) {
        return mApiHelper.getAisearchQuery(params);
    }

    @Override
    public Observable<ResponseData<List<IconClassBean>>> getIconClassList(Map<String, ?> params) {
        return mApiHelper.getIconClassList(params);
    }

    @Override
    public Observable<ResponseData<List<IconItemBean>>> searchIconList(Map<String, ?> params) {
        return mApiHelper.searchIconList(params);
    }

    @Override
    public Observable<ResponseData<ShareDetailBean>> getShareDetail(Map<String, ?> params) {
        return mApiHelper.getShareDetail(params);
    }

    @Override
    public Observable<ResponseData<ShareDetailBean>> postShareOperate(Map<String, ?> params) {
        return mApiHelper.postShareOperate(params);
    }

    /**
     * Returns a raw Observable, so callers get no compile-time type for the emitted item and must
     * cast.
     */
    @Override
    public Observable updateMarksColorType(Map<String, ?> params) {
        return mApiHelper.updateMarksColorType(params);
    }

    @Override
    public Observable<ResponseData<String>> getSearchEnginesExportText(Map<String, ?> params) {
        return mApiHelper.getSearchEnginesExportText(params);
    }

    @Override
    public Observable<ResponseData<String>> getMarkExportText(Map<String, ?> params) {
        return mApiHelper.getMarkExportText(params);
    }

    @Override
    public Observable<ResponseData<List<ShareDetailBean>>> getShareList(Map<String, ?> params) {
        return mApiHelper.getShareList(params);
    }

    @Override
    public Observable<ResponseData<WebInfo>> getSearchEngineWebInfo(Map<String, ?> params) {
        return mApiHelper.getSearchEngineWebInfo(params);
    }

    @Override
    public Observable<ResponseData<List<SearchEngine>>> getSearchEngineVisitList(Map<String, ?> params) {
        return mApiHelper.getSearchEngineVisitList(params);
    }

    @Override
    public Observable<ResponseData> cleanSearchEngineVisit(Map<String, ?> params) {
        return mApiHelper.cleanSearchEngineVisit(params);
    }

    @Override
    public Observable<ResponseData<List<CloudVisitHistroyBean>>> getVisitHistoryList(Map<String, ?> params) {
        return mApiHelper.getVisitHistoryList(params);
    }

    @Override
    public Observable<ResponseData<List<CloudVisitBean>>> searchAllVisitHistory(Map<String, ?> params) {
        return mApiHelper.searchAllVisitHistory(params);
    }

    @Override
    public Observable<ResponseData> clearAllVisitHistory(Map<String, ?> params) {
        return mApiHelper.clearAllVisitHistory(params);
    }

    @Override
    public Observable<ResponseData<WhiteBean>> articleSiteNew(Map<String, ?> params) {
        return mApiHelper.articleSiteNew(params);
    }

    @Override
    public Observable<ResponseData> articleSiteDelete(Map<String, ?> params) {
        return mApiHelper.articleSiteDelete(params);
    }

    @Override
    public Observable<ResponseData<List<WhiteBean>>> articleSiteList(Map<String, ?> params) {
        return mApiHelper.articleSiteList(params);
    }

    @Override
    public Observable<ResponseData<String>> appAlipay(Map<String, ?> params) {
        return mApiHelper.appAlipay(params);
    }

    @Override
    public Observable<ResponseData<String>> appWxpay(Map<String, ?> params) {
        return mApiHelper.appWxpay(params);
    }

    /**
     * Takes no parameters, unlike the payment calls around it.
     */
    @Override
    public Observable<ResponseData<List<ProPriceBean>>> priceList() {
        return mApiHelper.priceList();
    }

    @Override
    public Observable<ResponseData<QiniuTokenBean>> qiniuToken(Map<String, ?> params) {
        return mApiHelper.qiniuToken(params);
    }

    @Override
    public Observable<ResponseData<UpgradeBean>> androidUpgrading(Map<String, ?> params) {
        return mApiHelper.androidUpgrading(params);
    }

    @Override
    public Observable<ResponseData<UpdateTimeBean>> groupMoveAnother(Map<String, ?> params) {
        return mApiHelper.groupMoveAnother(params);
    }

    @Override
    public Observable<ResponseData<List<Tag>>> tagMoveAnother(Map<String, ?> params) {
        return mApiHelper.tagMoveAnother(params);
    }

    /**
     * The only call in this group whose result is not wrapped in ResponseData; callers receive
     * WechatLoginData directly.
     */
    @Override
    public Observable<WechatLoginData> weixinLogin(Map<String, ?> params) {
        return mApiHelper.weixinLogin(params);
    }

    @Override
    public Observable<ResponseData<ArticleReviewData>> articleReview(Map<String, ?> params) {
        return mApiHelper.articleReview(params);
    }

    @Override
    public Observable<ResponseData<ArticleSaveBean>> articleSave(Map<String, ?> params) {
        return mApiHelper.articleSave(params);
    }

    @Override
    public Observable<ResponseData> snapshotSave(Map<String, ?> params) {
        return mApiHelper.snapshotSave(params);
    }

    @Override
    public Observable<ResponseData<CustomUrlAction>> userDefineApiNew(Map<String, ?> params) {
        return mApiHelper.userDefineApiNew(params);
    }

    @Override
    public Observable<ResponseData> userDefineApiDelete(Map<String, ?> params) {
        return mApiHelper.userDefineApiDelete(params);
    }

    @Override
    public Observable<ResponseData<CustomUrlAction>> userDefineApiUpdate(Map<String, ?> params) {
        return mApiHelper.userDefineApiUpdate(params);
    }

    @Override
    public Observable<ResponseData<List<CustomUrlAction>>> userDefineApiList(Map<String, ?> params) {
        return mApiHelper.userDefineApiList(params);
    }

    @Override
    public Observable<ResponseData> userDefineApiSort(Map<String, ?> params) {
        return mApiHelper.userDefineApiSort(params);
    }

    @Override
    public Observable<ResponseData<String>> userDefineApiActionValue(Map<String, ?> params) {
        return mApiHelper.userDefineApiActionValue(params);
    }

    @Override
    public Observable<ResponseData<Boolean>> searchEngineArticleOk(Map<String, ?> params) {
        return mApiHelper.searchEngineArticleOk(params);
    }

    @Override
    public Observable<ResponseData<ArticleSaveBean>> searchengineArticleSave(Map<String, ?> params) {
        return mApiHelper.searchengineArticleSave(params);
    }

    @Override
    public Observable<ResponseData<UserGuideData>> guideList(Map<String, ?> params) {
        return mApiHelper.guideList(params);
    }

    @Override
    public Observable<ResponseData<ServerStatusData>> serverStatus(Map<String, ?> params) {
        return mApiHelper.serverStatus(params);
    }

    @Override
    public Observable<ResponseData<List<Tag>>> mergeTag(Map<String, ?> params) {
        return mApiHelper.mergeTag(params);
    }

    @Override
    public Observable<ResponseData<List<Tag>>> moveTag(Map<String, ?> params) {
        return mApiHelper.moveTag(params);
    }

    @Override
    public Observable<ResponseData<List<Tag>>> recentTags(Map<String, ?> params) {
        return mApiHelper.recentTags(params);
    }

    @Override
    public ApiHeader getApiHeader() {
        // Returns null rather than forwarding to ApiHelper. Code that needs the header objects
        // goes through mApiHelper.getApiHeader(), as setToken does.
        return null;
    }

    @Override
    public String getToken() {
        // Read from the preferences on every call, with no field copy; setToken writes the same
        // preference, so the two stay consistent.
        return mPreferencesHelper.getToken();
    }

    @Override
    public void setReadArchiveFirstUse(boolean firstUse) {
        // From here through getFirstUse, each setter and getter goes straight to the preferences
        // with no field copy, so every read reflects the store's current value.
        mPreferencesHelper.setReadArchiveFirstUse(firstUse);
    }

    @Override
    public boolean getReadArchiveFirstUse() {
        return mPreferencesHelper.getReadArchiveFirstUse();
    }

    @Override
    public void setCancleVersion(int cancleVersion) {
        mPreferencesHelper.setCancleVersion(cancleVersion);
    }

    @Override
    public int getCancleVersion() {
        return mPreferencesHelper.getCancleVersion();
    }

    @Override
    public void setVersionCancleTime(long versionCancleTime) {
        mPreferencesHelper.setVersionCancleTime(versionCancleTime);
    }

    @Override
    public long getVersionCancleTime() {
        return mPreferencesHelper.getVersionCancleTime();
    }

    @Override
    public void setLastGroupId(String groupId) {
        mPreferencesHelper.setLastGroupId(groupId);
    }

    @Override
    public String getLastGroupId() {
        return mPreferencesHelper.getLastGroupId();
    }

    @Override
    public void setFirstUse(boolean isFirstUse) {
        mPreferencesHelper.setFirstUse(isFirstUse);
    }

    @Override
    public boolean getFirstUse() {
        return mPreferencesHelper.getFirstUse();
    }

    @Override
    public void setWebviewFontSize(String fontSize) {
        // The field is updated along with the preference because getWebviewFontSize reads only the
        // field; skipping this assignment would leave the getter returning the old size until the
        // next clear().
        this.fontSize = fontSize;
        mPreferencesHelper.setWebviewFontSize(fontSize);
    }

    @Override
    public String getWebviewFontSize() {
        // Returns the value mirrored at construction or by the last setter. A change written to
        // the preferences by another path is not seen here until clear() reloads it.
        return fontSize;
    }

    @Override
    public void setWebviewMargin(String margin) {
        this.margin = margin;
        mPreferencesHelper.setWebviewMargin(margin);
    }

    @Override
    public String getWebviewMargin() {
        return margin;
    }

    @Override
    public void setWebviewLineHeight(String lineHeight) {
        this.lineHeight = lineHeight;
        mPreferencesHelper.setWebviewLineHeight(lineHeight);
    }

    @Override
    public String getWebviewLineHeight() {
        return lineHeight;
    }

    @Override
    public void setWebviewFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
        mPreferencesHelper.setWebviewFontFamily(fontFamily);
    }

    @Override
    public String getWebviewFontFamily() {
        return fontFamily;
    }

    @Override
    public void setCreateTipShow(boolean show) {
        // Field and preference are written together for the same reason as the webview settings;
        // getCreateTipShow reads only the field.
        createTipShow = show;
        mPreferencesHelper.setCreateTipShow(show);
    }

    @Override
    public boolean getCreateTipShow() {
        return createTipShow;
    }

    @Override
    public String getFilterEngineBean() {
        // Served from the field filled at construction, with no preference read.
        return engineBean;
    }

    @Override
    public void setFilterEngineBean(String bean) {
        // Stores the raw string in the field and the preferences alike; this class never parses
        // it.
        this.engineBean = bean;
        mPreferencesHelper.setFilterEngineBean(bean);
    }

    @Override
    public String getFilterMarkBean() {
        // Also served from the eagerly filled field.
        return markBean;
    }

    @Override
    public void setFilterMarkBean(String bean) {
        this.markBean = bean;
        mPreferencesHelper.setFilterMarkBean(bean);
    }

    @Override
    public boolean getHistoryHelp() {
        // From here through setPreferencesReaderType, the values are read and written directly in
        // the preferences on every call.
        return mPreferencesHelper.getHistoryHelp();
    }

    @Override
    public void setHistoryHelp(boolean historyHelp) {
        mPreferencesHelper.setHistoryHelp(historyHelp);
    }

    @Override
    public boolean getRedBagStatus() {
        return mPreferencesHelper.getRedBagStatus();
    }

    @Override
    public void setRedBagStatus(boolean show) {
        mPreferencesHelper.setRedBagStatus(show);
    }

    @Override
    public int getPreferencesType() {
        return mPreferencesHelper.getPreferencesType();
    }

    @Override
    public void setPreferencesType(int type) {
        mPreferencesHelper.setPreferencesType(type);
    }

    @Override
    public String getLastVisitBean() {
        return mPreferencesHelper.getLastVisitBean();
    }

    @Override
    public void setLastVisitBean(String lastVisitBean) {
        mPreferencesHelper.setLastVisitBean(lastVisitBean);
    }

    @Override
    public int getPreferencesCollectType() {
        return mPreferencesHelper.getPreferencesCollectType();
    }

    @Override
    public void setPreferencesCollectType(int type) {
        mPreferencesHelper.setPreferencesCollectType(type);
    }

    @Override
    public int getPreferencesReaderType() {
        return mPreferencesHelper.getPreferencesReaderType();
    }

    @Override
    public void setPreferencesReaderType(int type) {
        mPreferencesHelper.setPreferencesReaderType(type);
    }

    @Override
    public String getLastClipData() {
        // TextUtils.isEmpty is true for both null and an empty string. An empty value is therefore
        // never treated as cached, and every call goes back to the preferences until a non-empty
        // value arrives.
        if(TextUtils.isEmpty(lastClipData)){
            lastClipData = mPreferencesHelper.getLastClipData();
        }
        return lastClipData;
    }

    @Override
    public void setLastClipData(String data) {
        // Writing the field as well lets the next get skip the preference read whenever the value
        // is non-empty.
        this.lastClipData= data;
        mPreferencesHelper.setLastClipData(data);
    }

    @Override
    public boolean getReaderDark() {
        // From here through getShowUserGuide, the values pass straight through to the preferences
        // with no field copy.
        return mPreferencesHelper.getReaderDark();
    }

    @Override
    public void setReaderDark(boolean readerDark) {
        mPreferencesHelper.setReaderDark(readerDark);
    }

    @Override
    public int getThemeMode() {
        return mPreferencesHelper.getThemeMode();
    }

    @Override
    public void setThemeMode(int mode) {
        mPreferencesHelper.setThemeMode(mode);
    }

    @Override
    public boolean getFisrtHomeAction() {
        return mPreferencesHelper.getFisrtHomeAction();
    }

    @Override
    public void setFisrtHomeAction(boolean first) {
        mPreferencesHelper.setFisrtHomeAction(first);
    }

    @Override
    public String getActionData() {
        return mPreferencesHelper.getActionData();
    }

    @Override
    public void setActionData(String actionData) {
        mPreferencesHelper.setActionData(actionData);
    }

    @Override
    public String getActionSelData() {
        return mPreferencesHelper.getActionSelData();
    }

    @Override
    public void setActionSelData(String actionData) {
        mPreferencesHelper.setActionSelData(actionData);
    }

    @Override
    public boolean getSyncWhiteFlag() {
        return mPreferencesHelper.getSyncWhiteFlag();
    }

    @Override
    public void setSyncWhiteFlag(boolean syncWhiteFlag) {
        mPreferencesHelper.setSyncWhiteFlag(syncWhiteFlag);
    }

    @Override
    public void setShowUserGuide(boolean showUserGuide) {
        mPreferencesHelper.setShowUserGuide(showUserGuide);
    }

    @Override
    public boolean getShowUserGuide() {
        return mPreferencesHelper.getShowUserGuide();
    }

    @Override
    public void setInboxId(String inboxId) {
        // Field and store are updated together, so a non-empty id is then served from memory by
        // getInboxId.
        this.inboxId = inboxId;
        mPreferencesHelper.setInboxId(inboxId);
    }

    @Override
    public String getInboxId() {
        // Same lazy rule as getLastClipData: null or empty triggers a preference read, which
        // repeats on each call while the stored id is also empty.
        if(TextUtils.isEmpty(inboxId)){
            inboxId = mPreferencesHelper.getInboxId();
        }
        return inboxId;
    }

    @Override
    public void setUpdateTime(long updateTime) {
        // Writes both copies. A value below 100 passed here is still stored, but getUpdateTime
        // will not trust it and will read the preferences instead.
        this.updateTime = updateTime;
        mPreferencesHelper.setUpdateTime(updateTime);
    }

    @Override
    public void setSyncFinishTime(long syncFinishTime) {
        // Kept only in this field; unlike most setters here, the preferences never receive this
        // value.
        this.syncFinishTime = syncFinishTime;
    }

    @Override
    public long getSyncFinishTime() {
        return syncFinishTime;
    }

    @Override
    public long getUpdateTime() {
        // Any field value under 100 counts as unloaded. Example: the field holds 0 after
        // construction or clear(); if the preferences hold 5000, the field becomes 5000 and later
        // calls skip the read. If the stored value is also under 100, the read repeats on every
        // call.
        if(updateTime<100){
            updateTime = mPreferencesHelper.getUpdateTime();
        }
        return updateTime;
    }

    @Override
    public void setAllGroupData(List<GroupWithSearchEngine> data) {
        // Stores the caller's reference, not a copy, so later changes the caller makes to that
        // list show up through getAllGroupData. Passing null is accepted and returned as-is.
        this.allGroupData = data;
    }

    @Override
    public List<GroupWithSearchEngine> getAllGroupData() {
        return allGroupData;
    }

    @Override
    public void setHtmlCacheData(String data) {
        // Memory only, with no preference write, so the value is lost when the process ends and it
        // survives clear().
        this.htmlCacheData = data;
    }

    @Override
    public String getHtmlCacheData() {
        return htmlCacheData;
    }

    @Override
    public void setToken(String accessToken) {
        // The preference is written first so getToken, which reads the store, reports the new
        // token immediately.
        mPreferencesHelper.setToken(accessToken);
        // Two separate header objects under ApiHelper's header each hold their own copy of the
        // token. Both are set so neither keeps the previous value; clear() does not touch either
        // one.
        mApiHelper.getApiHeader().getProtectedApiHeader().setmAccessToken(accessToken);
        mApiHelper.getApiHeader().getProtectedHeader().setAccessToken(accessToken);
    }

    @Override
    public Observable<Boolean> updateUrlActionList(List<CustomUrlAction> actions) {
        // From here the local store methods forward to DbHelper. Methods that return Observable
        // leave the work to whoever subscribes, while those with plain return types call DbHelper
        // directly on the caller's thread.
        return mDbHelper.updateUrlActionList(actions);
    }

    @Override
    public Observable<Boolean> insertUrlAction(CustomUrlAction action) {
        return mDbHelper.insertUrlAction(action);
    }

    @Override
    public Observable<Boolean> deleteUrlAction(CustomUrlAction action) {
        return mDbHelper.deleteUrlAction(action);
    }

    @Override
    public Observable<List<CustomUrlAction>> getAllUrlAction() {
        return mDbHelper.getAllUrlAction();
    }

    /**
     * Only the local records are affected; the preferences and the mirrored fields are reset
     * separately by clear().
     */
    @Override
    public Observable<Boolean> clearAllData() {
        return mDbHelper.clearAllData();
    }

    @Override
    public Observable<Boolean> updateAllData(CaldedexAllDataBean data) {
        // Takes the full server snapshot type returned by getRemoteData, while updateData below
        // takes the incremental SyncDataBean returned by sync.
        return mDbHelper.updateAllData(data);
    }

    @Override
    public Observable<Boolean> updateData(SyncDataBean data) {
        return mDbHelper.updateData(data);
    }

    @Override
    public Observable<Boolean> updateEngineNum() {
        return mDbHelper.updateEngineNum();
    }

    @Override
    public Observable<Boolean> updateSearchEngine(SearchEngine data) {
        return mDbHelper.updateSearchEngine(data);
    }

    @Override
    public Observable<Boolean> updateSearchEngineForArchive(List<String> searchEngineIds, Boolean action) {
        // The boxed Boolean is passed on unchanged, including null, so its handling rests with
        // DbHelper.
        return mDbHelper.updateSearchEngineForArchive(searchEngineIds, action);
    }

    @Override
    public Observable<Boolean> updateSearchEngineForStar(List<String> searchEngineIds, Boolean action) {
        return mDbHelper.updateSearchEngineForStar(searchEngineIds, action);
    }

    @Override
    public Observable<Boolean> updateSearchEngineForMove(List<String> searchEngineIds, String parentId, String targetId) {
        return mDbHelper.updateSearchEngineForMove(searchEngineIds, parentId, targetId);
    }

    @Override
    public Observable<Boolean> updateSearchEngineForTag(List<String> searchEngineIds, List<Tag> addList, List<Tag> deleteList) {
        return mDbHelper.updateSearchEngineForTag(searchEngineIds, addList, deleteList);
    }

    @Override
    public Observable<Boolean> updateSearchEngineForDelete(List<String> searchEngineIds) {
        return mDbHelper.updateSearchEngineForDelete(searchEngineIds);
    }

    @Override
    public Observable<Boolean> updateLocalEngine(SearchEngine engine) {
        return mDbHelper.updateLocalEngine(engine);
    }

    @Override
    public Observable<Boolean> updateSearchEngineForWhite(List<WhiteBean> addList, List<WhiteBean> deleteList) {
        return mDbHelper.updateSearchEngineForWhite(addList, deleteList);
    }

    @Override
    public Observable<Boolean> updateMarkForDelete(List<String> searchEngineIds) {
        return mDbHelper.updateMarkForDelete(searchEngineIds);
    }

    @Override
    public Observable<Boolean> deleteLocalAisearch(String id) {
        return mDbHelper.deleteLocalAisearch(id);
    }

    @Override
    public Observable<Boolean> insertLocalAisearch(Aisearch search) {
        return mDbHelper.insertLocalAisearch(search);
    }

    @Override
    public Observable<Boolean> insertLocalGroup(GroupBean group) {
        return mDbHelper.insertLocalGroup(group);
    }

    @Override
    public Observable<Boolean> insertLocalGroupList(List<GroupBean> groups) {
        return mDbHelper.insertLocalGroupList(groups);
    }

    @Override
    public Observable<Boolean> archiveLocalGroup(GroupBean group) {
        return mDbHelper.archiveLocalGroup(group);
    }

    @Override
    public Observable<Boolean> saveReadLine(String id, int line) {
        return mDbHelper.saveReadLine(id, line);
    }

    @Override
    public Observable<Boolean> deleteLocalGroup(GroupBean group) {
        return mDbHelper.deleteLocalGroup(group);
    }

    @Override
    public Observable<Boolean> moveLocalGroup(GroupBean groupBean, String parent) {
        return mDbHelper.moveLocalGroup(groupBean, parent);
    }

    @Override
    public Observable<Boolean> insertLocalTag(Tag tag) {
        return mDbHelper.insertLocalTag(tag);
    }

    @Override
    public Observable<Boolean> insertLocalTags(List<Tag> tags) {
        return mDbHelper.insertLocalTags(tags);
    }

    @Override
    public Observable<Boolean> deleteLocalTag(Tag tag) {
        return mDbHelper.deleteLocalTag(tag);
    }

    @Override
    public Observable<List<GroupWithSearchEngine>> initAllData() {
        return mDbHelper.initAllData();
    }

    @Override
    public Observable<List<GroupWithSearchEngine>> getArchiveGroupWithSearchEngine(boolean isArchive) {
        return mDbHelper.getArchiveGroupWithSearchEngine(isArchive);
    }

    @Override
    public Observable<List<Aisearch>> getAisearch() {
        return mDbHelper.getAisearch();
    }

    @Override
    public Observable<Boolean> insertLocalAisearchList(List<Aisearch> searches) {
        return mDbHelper.insertLocalAisearchList(searches);
    }

    @Override
    public Observable<Aisearch> getAisearchById(String id) {
        return mDbHelper.getAisearchById(id);
    }

    @Override
    public Observable<GroupBean> getGroupById(String id) {
        return mDbHelper.getGroupById(id);
    }

    @Override
    public Observable<GroupBean> getInboxGroup() {
        return mDbHelper.getInboxGroup();
    }

    @Override
    public Observable<List<GroupWithSearchEngine>> getChildGroupWithSearchEngineByParentId(String id,boolean isArchive) {
        return mDbHelper.getChildGroupWithSearchEngineByParentId(id, isArchive);
    }

    @Override
    public Observable<Tag> getTagById(String id) {
        return mDbHelper.getTagById(id);
    }

    /**
     * A synchronous counterpart to the Observable-returning getAisearch above; it blocks the
     * caller for as long as DbHelper takes.
     */
    @Override
    public List<Aisearch> getAllAisearch() {
        return mDbHelper.getAllAisearch();
    }

    @Override
    public Observable<List<GroupWithSearchEngine>> getAllGroup(boolean isArchive) {
        return mDbHelper.getAllGroup(isArchive);
    }

    @Override
    public List<GroupBookmark> getAllGroupBookmark() {
        return mDbHelper.getAllGroupBookmark();
    }

    @Override
    public List<AisearcheBookmark> getAllAisearcheBookmark() {
        return mDbHelper.getAllAisearcheBookmark();
    }

    @Override
    public List<SearchBookmark> getAllSearcheEngineBookmark() {
        return mDbHelper.getAllSearcheEngineBookmark();
    }

    /**
     * Returns the list directly, like the other bookmark exports above it, rather than an
     * Observable.
     */
    @Override
    public List<MarkBookmark> getAllMarkBookmark(){return mDbHelper.getAllMarkBookmark();}

    @Override
    public Observable<List<SearchHistory>> getAllHistory() {
        return mDbHelper.getAllHistory();
    }

    @Override
    public Observable<RecentlyVisitBean> getRelateVisit(String id) {
        return mDbHelper.getRelateVisit(id);
    }

    @Override
    public Observable<Boolean> insertSearchHistory(String query) {
        return mDbHelper.insertSearchHistory(query);
    }

    @Override
    public Observable<Boolean> deleteSearchHistory(SearchHistory history) {
        return mDbHelper.deleteSearchHistory(history);
    }

    @Override
    public void dbMarkDelete(String id) {
        // This and the other void db-prefixed methods return nothing, so callers get no completion
        // or failure signal beyond exceptions thrown by DbHelper.
        mDbHelper.dbMarkDelete(id);
    }

    @Override
    public void dbMarkCreate(Mark mark) {
        mDbHelper.dbMarkCreate(mark);
    }

    @Override
    public void dbMarkListCreate(List<Mark> marks) {
        mDbHelper.dbMarkListCreate(marks);
    }

    @Override
    public void dbMarkUpdate(Mark mark) {
        mDbHelper.dbMarkUpdate(mark);
    }

    @Override
    public void dbMarkUpdateList(List<Mark> marks) {
        mDbHelper.dbMarkUpdateList(marks);
    }

    @Override
    public void dbGroupUpdateExpand(String nodeId, boolean isExpand) {
        mDbHelper.dbGroupUpdateExpand(nodeId,isExpand);
    }

    @Override
    public void dbGroupUpdate(GroupBean group) {
        mDbHelper.dbGroupUpdate(group);
    }

    @Override
    public Observable<Boolean> insertGroup(GroupBean group) {
        return mDbHelper.insertGroup(group);
    }

    @Override
    public Observable<Boolean> updateSearchEngineWithTags(SearchEngine searchEngine, List<Tag> tags) {
        return mDbHelper.updateSearchEngineWithTags(searchEngine, tags);
    }

    @Override
    public List<MarkWithSearchEngine> queryMarkList(List<String> markIds) {
        return mDbHelper.queryMarkList(markIds);
    }

    @Override
    public Observable<List<MarkWithSearchEngine>> getAllMarkList() {
        return mDbHelper.getAllMarkList();
    }

    /**
     * This no-argument overload returns a plain list at once; the overload that takes an id,
     * further down, returns an Observable instead.
     */
    @Override
    public List<MarkWithSearchEngine> getMarkList() {
        return mDbHelper.getMarkList();
    }

    @Override
    public List<TagWithSearchEngine> getAllTagList() {
        // Unlike getTagWithEngine, this passes DbHelper's result through without removing archived
        // engines.
        return mDbHelper.getAllTagList();
    }

    @Override
    public Observable<List<TagWithSearchEngine>> getAllTag() {
        return mDbHelper.getAllTag();
    }

    @Override
    public void insertTag(Tag tag) {
        mDbHelper.insertTag(tag);
    }

    @Override
    public void insertTags(List<Tag> tags) {
        mDbHelper.insertTags(tags);
    }

    @Override
    public void dbTagUpdateExpand(String tagId, boolean expand) {
        mDbHelper.dbTagUpdateExpand(tagId, expand);
    }

    @Override
    public void dbTagUpdate(Tag tag) {
        mDbHelper.dbTagUpdate(tag);
    }

    @Override
    public Tag dbGetTagById(String tagid) {
        // Synchronous lookup, in contrast to the Observable-based getTagById above.
        return mDbHelper.dbGetTagById(tagid);
    }

    @Override
    public Observable<List<Tag>> getTagListBySearchId(String searchEngineId) {
        return mDbHelper.getTagListBySearchId(searchEngineId);
    }

    @Override
    public Observable<List<MarkWithSearchEngine>> getMarkList(String cid) {
        return mDbHelper.getMarkList(cid);
    }

    @Override
    public Observable<List<MarkWithSearchEngine>> getMarkByKey(String key, int type) {
        return mDbHelper.getMarkByKey(key, type);
    }

    @Override
    public Observable<MarkWithSearchEngine> getMarkWithSearchEngineById(String id) {
        return mDbHelper.getMarkWithSearchEngineById(id);
    }

    @Override
    public Observable<List<Mark>> getMarkListByEngineId(String engineId) {
        return mDbHelper.getMarkListByEngineId(engineId);
    }

    @Override
    public Observable<SearchEngineWithExtras> getSearchEngineWithExtrasById(String id) {
        return mDbHelper.getSearchEngineWithExtrasById(id);
    }

    @Override
    public Observable<SearchEngine> getSearchEngineById(String id) {
        return mDbHelper.getSearchEngineById(id);
    }

    @Override
    public Observable<Mark> queryMarkById(String id) {
        return mDbHelper.queryMarkById(id);
    }

    @Override
    public List<SearchEngineWithExtras> getNoTagData(boolean isArchive) {
        return mDbHelper.getNoTagData(isArchive);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getHomeData(String key) {
        return mDbHelper.getHomeData(key);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngine(String gid, boolean isArchive) {
        return mDbHelper.getSearchEngine(gid, isArchive);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getStarSearchEngine(boolean isArchive,boolean filter) {
        return mDbHelper.getStarSearchEngine(isArchive, filter);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getHomeDataByExact(String key, int type) {
        return mDbHelper.getHomeDataByExact(key, type);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getHomeDataById(List<String> id) {
        return mDbHelper.getHomeDataById(id);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineByTag(String tag, boolean isArchive) {
        return mDbHelper.getSearchEngineByTag(tag, isArchive);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineByTags(List<String> tag, boolean and) {
        return mDbHelper.getSearchEngineByTags(tag, and);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineByAi(AisearchSqlBean query) {
        return mDbHelper.getSearchEngineByAi(query);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineByArchiving() {
        return mDbHelper.getSearchEngineByArchiving();
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getRecentMarkSearchEngine() {
        return mDbHelper.getRecentMarkSearchEngine();
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineBykey(String key, boolean isArchive) {
        return mDbHelper.getSearchEngineBykey(key, isArchive);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getAllSearchengine(boolean isArchive) {
        return mDbHelper.getAllSearchengine(isArchive);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getTodaySearchengine(boolean isArchive) {
        return mDbHelper.getTodaySearchengine(isArchive);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getAllSearchengine(boolean descend, Boolean onlyStar, int offset, int limit) {
        // The paged overload: offset and limit are forwarded as given, and onlyStar is a boxed
        // Boolean that may be null. The other overload filters only by archive state.
        return mDbHelper.getAllSearchengine(descend, onlyStar, offset, limit);
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getTodaySearchengine(boolean descend, int offset, int limit) {
        return mDbHelper.getTodaySearchengine(descend, offset, limit);
    }

    @Override
    public Observable getNoTagSearchEngineCount(boolean descend) {
        // Raw Observable, as with getAllGroupWithEngineCount below, so callers must cast the
        // emitted count themselves.
        return mDbHelper.getNoTagSearchEngineCount(descend);
    }

    @Override
    public Observable getAllGroupWithEngineCount(boolean all) {
        return mDbHelper.getAllGroupWithEngineCount(all);
    }

    @Override
    public void clear() {
        // The preferences are wiped first, so the steps below reload from the emptied store; doing
        // these steps in a different order would bring old values back into the fields.
        mPreferencesHelper.clear();
        // The lazily loaded fields are reset so their getters read the store again; setting
        // updateTime to 0 falls under the below-100 rule in getUpdateTime.
        inboxId = null;
        lastClipData = null;
        updateTime = 0L;
        // This refreshes the eagerly mirrored fields from the cleared store. allGroupData,
        // htmlCacheData, syncFinishTime, the database and the API headers are left unchanged.
        loadCachedPreferences();
    }
}
