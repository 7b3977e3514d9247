/*
 * Collects the string keys for in-app event notifications in one interface. As interface fields,
 * each is implicitly public, static and final, and any class can reach a key as
 * LiveEventConstants.NAME or by implementing the interface. Each key is a compile-time constant,
 * so Java copies its value into every class that uses it, and a changed value only takes effect in
 * classes rebuilt afterwards.
 */
package pro.caldedex.androidapp.constants;

/**
 * 事件通知常量
 */
public interface LiveEventConstants {
    /**
     * Every value repeats its own field name character for character, which keeps the keys
     * distinct exactly as long as the field names are.
     */
    String ACTION_SEL_UPDATE = "ACTION_SEL_UPDATE";
    String TAG_SELECT_UPDATE = "TAG_SELECT_UPDATE";
    String TAG_UPDATE = "TAG_UPDATE";

    String WHITE_NEW = "WHITE_NEW";
    String WHITE_NEW_SYNC_FINISH = "WHITE_NEW_SYNC_FINISH";
    String ARCHIVE_UPDATE = "ARCHIVE_UPDATE";
    String SEARCH_ENGINE_INITED = "SEARCH_ENGINE_INITED";

    String RELOAD_DATA_INITED = "RELOAD_DATA_INITED";

    String ARTICLE_UPDATE = "ARTICLE_UPDATE";

    String SEARCH_ENGINE_ARCHIVE = "SEARCH_ENGINE_ARCHIVE";
    String SEARCH_ENGINE_DELETE = "SEARCH_ENGINE_DELETE";
    String SEARCH_ENGINE_MOVE = "SEARCH_ENGINE_MOVE";
    String SEARCH_ENGINE_UPDATE = "SEARCH_ENGINE_UPDATE";
    String SEARCH_ENGINE_UPDATE_HOME = "SEARCH_ENGINE_UPDATE_HOME";

    String WEBVIEW_REALOD = "WEBVIEW_REALOD";
    String SEARCH_ENGINE_WHIT_TAGS_UPDATE ="SEARCH_ENGINE_WHIT_TAGS_UPDATE";

    String SEARCHENGINE_CHOOSE_NEW_PARSE ="SEARCHENGINE_CHOOSE_NEW_PARSE";

    String PREFERENCES_READERTYPE_UPDATE = "PREFERENCES_READERTYPE_UPDATE";

    String PREFERENCES_COLLECTTYPE_UPDATE = "PREFERENCES_COLLECTTYPE_UPDATE";

    String AISEARCH_UPDATE = "AISEARCH_UPDATE";


    String ENGINE_NUM_UPDATE = "ENGINE_NUM_UPDATE";

    String SEARCH_ENGINE_READ_LINE_UPDATE = "SEARCH_ENGINE_READ_LINE_UPDATE";

    String APP_BEFRONT = "APP_BEFRONT";

    String GROUP_ARCHIVE = "GROUP_ARCHIVE";

    String MARK_CREATE = "MARK_CREATE";

    String MARK_DELETE= "MARK_DELETE";

    String MARK_UPDATE= "MARK_UPDATE";

    String MARK_FORWARD_ORIGIN= "MARK_FORWARD_ORIGIN";

    String APP_LOGOUT= "APP_LOGOUT";

    String URL_ACTION_UPDATE = "URL_ACTION_UPDATE";
    String URL_ACTION_SORT_FINISHED = "URL_ACTION_SORT_FINISHED";

    String LOCALE_CHANGE = "LOCALE_CHANGE";

    /** 主题切换 **/
    String THEME_MODE_SWITCH = "THEME_MODE_SWITCH";
}
