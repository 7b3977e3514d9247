/*
 * Gathers the app's shared constants in one interface. It holds string keys for deep links,
 * actions, request parameters and intent extras, and int codes for list types, preference choices,
 * reader tabs, engine and mark kinds, error codes and tag shapes. Every field is implicitly
 * public, static and final, and each is a compile-time constant, so the compiler copies its value
 * into each class that uses it; changing a value means rebuilding those classes. Int values repeat
 * across groups (3 appears in many), so a code means something only together with its prefix.
 */
package pro.caldedex.androidapp.constants;

public interface Consts {
    String AliPay = "alipay";
    String WechatPay = "wxpay";
    /**
     * Starts with "?", so it is appended as a query-string suffix rather than as a path segment.
     */
    String PREVIEW_SUBFIX = "?doc-convert/preview";

    String CALDEDEX_TAG = "caldedex";
    /**
     * Several constant names differ from their string values (GROUP is "folder", AI is
     * "smartfolder", ENGINE is "card", MARK is "highlight"), so match incoming links against the
     * constant, not the constant's name.
     */
    String DEEP_LINK_UNISHARE = "unishare";
    String DEEP_LINK_READING_LIST = "reading-list";
    String DEEP_LINK_MARK = "highlight";
    String DEEP_LINK_TAG = "tag";
    String DEEP_LINK_GROUP = "folder";
    String DEEP_LINK_AI = "smartfolder";
    String DEEP_LINK_ENGINE = "card";
    String DEEP_LINK_ACTION = "action";
    String ACTION_SHOW_ADD_CARD = "show_add_card";
    String ACTION_SEARCH = "search";
    /**
     * Only this action is fully qualified with the package prefix, in the style of an Android
     * intent action; the other action names are bare words.
     */
    String ACTION_WIDGET_ENGINE_ITEM_CLICK = "pro.caldedex.androidapp.widget.engine_item_click";
    /**
     * Holds the same text, "type", as PARAM_TYPE further down, so both constants read or write the
     * same key.
     */
    String ACTION_PARAM_TYPE = "type";
    String ACTION_PARAM_PASTE = "paste";
    String ACTION_ADD_QUICK_NOTE = "add_quick_note";
    String ACTION_ADD_QUICK_SITE = "add_quick_site";
    String ACTION_OPEN_HOME = "open_home";
    String ACTION_PARAM_SHARE_IMAGE_INDEX = "share_image_index";
    /**
     * Numeric deep-link kinds run from 1 to 6 with no zero, so a zero or missing value matches
     * none of them.
     */
    int DEEP_LINK_TYPE_AI = 1;
    int DEEP_LINK_TYPE_GROUP = 2;
    int DEEP_LINK_TYPE_TAG = 3;
    int DEEP_LINK_TYPE_ENGINE = 4;
    int DEEP_LINK_TYPE_MARK = 5;
    int DEEP_LINK_TYPE_PAGE = 6;
    /**
     * The result callback tells screens apart only by this number, so it must stay distinct from
     * other request codes used by the same caller.
     */
    int REQUEST_CODE_USER_GUIDE = 1003;

    /**
     * Generic argument keys numbered 1 to 7; the key text carries no meaning, so sender and
     * receiver must agree on which number holds which value.
     */
    String ARG_PARAM1 = "param1";
    String ARG_PARAM2 = "param2";
    String ARG_PARAM3 = "param3";
    String ARG_PARAM4 = "param4";
    String ARG_PARAM5 = "param5";
    String ARG_PARAM6 = "param6";
    String ARG_PARAM7 = "param7";


    /**
     * Three exclusive choices, 0 to 2, for when an item counts as read; a stored setting outside
     * this range matches none of them.
     */
    int MARK_AS_READ_ON_OPEN = 0;
    int MARK_AS_READ_ON_END = 1;
    int MARK_AS_READ_ON_MANUAL = 2;

    int ARCHIVE_NOTIFICATION_HIDE = 0;
    int ARCHIVE_NOTIFICATION_SHOW = 1;

    /**
     * Reminder state adds a third value, 2, to the show/hide pair used for notifications, so it
     * can't be kept as a boolean.
     */
    int ARCHIVE_REMINDER_HIDE = 0;
    int ARCHIVE_REMINDER_SHOW = 1;
    int ARCHIVE_REMINDER_DEFER = 2;

    String TOKEN = "token";

    String PARAM_COLOR_TYPE = "colorType";

    String PARAM_NOTE_TEXT = "noteText";

    String PARAM_ADD_LINKED_TAG_NAMES = "addLinkedTagNames";
    String PARAM_DELETE_TAG_IDS = "deleteTagIds";
    String PARAM_MERGE_TAG_IDS = "mergeTagIds";
    String PARAM_MOVE_TAG_IDS = "moveTagIds";
    String PARAM_MOVED_TAG_ID = "movedTagId";
    String PARAM_MERGED_TAG_ID = "mergedTagId";
    String PARAM_SOURCE_TAG_ID = "sourceTagId";
    String PARAM_LINKED_NAME = "linkedName";

    String PARAM_TARGET_PRIOR_BROTHER_ID = "targetPriorBrotherId";
    String PARAM_TARGET_PARENT_ID = "targetParentId";

    String PARAM_SOURCE_TYPE = "sourceType";
    String PARAM_BUILD = "build";

    int PARSE_TYPE_ARTICLE = 0;
    int PARSE_TYPE_QUICK_PHOTO = 1;

    String PARAM_PARENT_ID = "parentId";
    String PARAM_CONTENT = "content";
    String PARAM_FILTERS = "filters";
    String PARAM_ALLOW = "allow";
    String PARAM_KEY = "key";
    String PARAM_SEARCHENGINES = "searchEngines";
    String PARAM_USERSEARCHENGINEID = "userSearchEngineID";
    String PARAM_IDSTR  = "idStr";
    String PARAM_ENGINEID = "engineID";
    String PARAM_MARKID = "markID";
    String PARAM_PAGE = "page";
    String PARAM_SHOWSTARTARGET = "showStarTarget";
    String PARAM_SHOWMARK = "showMark";
    String PARAM_SHOWUNREAD = "showUnread";
    String PARAM_ARCHIVING = "archiving";
    /**
     * The start and the end of a range each use a matching set of three keys: text offset, parent
     * index and parent tag name.
     */
    String PARAM_STARTTEXTOFFSET = "startTextOffset";
    String PARAM_STARTPARENTINDEX = "startParentIndex";
    String PARAM_STARTPARENTTAGNAME = "startParentTagName";
    String PARAM_ENDTEXTOFFSET = "endTextOffset";
    String PARAM_ENDPARENTINDEX = "endParentIndex";
    String PARAM_ENDPARENTTAGNAME = "endParentTagName";
    String PARAM_SIZE = "size";
    String PARAM_STARTARGET = "starTarget";
    String PARAM_TAGSSTR = "tagsStr";
    String PARAM_COVERADAPTIVE = "coverAdaptive";
    String PARAM_COVERTYPE = "coverType";
    String PARAM_COVERCONTENT = "coverContent";
    String PARAM_ARTICLETITLE = "articleTitle";
    String PARAM_ARTICLESTATE = "articleState";
    String PARAM_ARTICLEDATA = "articleData";
    String PARAM_NAME = "name";
    String PARAM_FROMGROUPS = "fromGroups";
    String PARAM_TOGROUPS = "toGroups";
    String PARAM_ADVICE = "advice";
    String PARAM_IDS = "ids";
    String PARAM_COVER = "cover";
    String PARAM_AISEARCHSTR = "aisearchStr";
    String PARAM_AISEARCHID = "aisearchId";
    String PARAM_GROUPID = "groupId";
    String PARAM_CREATETIMEINTERVALTYPE = "createTimeIntervalType";
    String PARAM_ISARTICLE = "isArticle";
    String PARAM_RESOURCEURL = "resourceUrl";
    String PARAM_KEYWORDS = "keywords";
    String PARAM_MAXSCORE = "maxScore";
    String PARAM_ARCHIVENAME = "archiveName";
    String PARAM_TITLE = "title";
    String PARAM_DESCRIPTION = "description";
    String PARAM_TEXT = "text";
    String PARAM_TARGETURL = "targetURL";
    String PARAM_URL = "url";
    String PARAM_WEBCONTENT = "webContent";
    String PARAM_INDEX = "index";
    String PARAM_ID = "id";
    String PARAM_FILTERCONDITION = "filterCondition";
    String PARAM_GROUPNAME = "groupName";
    String PARAM_NEEDREFRESHTITLE = "needRefreshTitle";
    String PARAM_PARENT_GROUP_ID = "parentGroupId";
    String PARAM_SEARCHENGINEIDS = "searchEngineIds";
    String PARAM_KEYWORD = "keyword";
    String PARAM_MONTHS = "months";
    String PARAM_BUCKET_PRIVATE = "bucketPrivate";
    String PARAM_RATIO = "ratio";
    String PARAM_DETAIL = "detail";
    String PARAM_TYPE = "type";
    String PARAM_LINKED_TAG_NAMES = "linkedTagNames";
    String PARAM_MARK_AS_READ = "markAsRead";

    /**
     * Most extra keys carry an "intent_" prefix, but the web keys, "old_html" and "parse_type" do
     * not, so copy the constant rather than rebuilding the string.
     */
    String INTENT_HOME_TYPE = "intent_home_type";
    String INTENT_GROUP_ID = "intent_group_id";
    String INTENT_MARK_ID = "intent_markId";
    String INTENT_ENGINE_ID = "intent_engineID";
    String INTENT_SEARCHENGINE = "intent_searchengine";
    String INTENT_DATA = "intent_data";
    String INTENT_TYPE = "intent_type";
    String INTENT_TITLE = "intent_title";
    String INTENT_AIANSWER = "intent_aianswer";
    String INTENT_ENGINE_IDS = "intent_engineIDs";
    String INTENT_ANIMATION = "intent_animation";
    String INTENT_ANIMATION_ALPHA = "intent_animation_alpha";
    String INTENT_ANIMATION_BOTTOM_TO_TOP = "intent_animation_bottom_to_top";
    String INTENT_WEB_URL = "web_url";
    String INTENT_WEB_TITLE = "web_title";
    String INTENT_WEB_BACK_TITLE = "web_back_title";
    String INTENT_CODE = "intent_code";
    String INTENT_BACK_TITLE = "intent_back_title";
    String INTENT_SHOW_ASK_AI = "intent_show_ask_ai";
    String INTENT_IMAGE_URL = "intent_image_url";
    String INTENT_OLD_HTML = "old_html";
    String INTENT_PARSE_TYPE = "parse_type";
    String INTENT_IS_SNAP_GBK = "intent_is_snap_gbk";
    String INTENT_SHARE_IMAGE_INDEX = "intent_share_image_index";
    String INTENT_SHARE_INSIGHT = "intent_share_insight";

    /**
     * Mark kinds count from 0, while the engine kinds below give the same media other numbers
     * (image is 1 here and 3 there), so one set can't stand in for the other without mapping.
     */
    int MARK_TYPE_TEXT = 0;
    int MARK_TYPE_IMAGE = 1;
    int MARK_TYPE_AUDIO = 2;
    int MARK_TYPE_VIDEO = 3;
    int MARK_TYPE_FILE = 4;

    /**
     * List types run from 1 to 22 without gaps; INSIGHT sits apart at 1001, so a range check over
     * 1 to 22 leaves it out.
     */
    int HOME_DATA_TYPE_INBOX = 1;
    int HOME_DATA_TYPE_ALL = 2;
    int HOME_DATA_TYPE_STAR = 3;
    int HOME_DATA_TYPE_TODAY = 4;
    int HOME_DATA_TYPE_AISEARCH = 5;
    int HOME_DATA_TYPE_TAG = 6;
    int HOME_DATA_TYPE_GROUP = 7;
    int HOME_DATA_TYPE_NO_TAG = 8;
    int HOME_DATA_TYPE_ALL_MARK = 9;
    int HOME_DATA_TYPE_SPEC_MARK = 10;
    int HOME_DATA_TYPE_ALL_ARCHIVE = 11;
    int HOME_DATA_TYPE_SEARCH_VISIT = 12;
    int HOME_DATA_TYPE_SEARCH_ALL_RESULT = 13;
    int HOME_DATA_TYPE_SEARCH_ALL_RESULT_HISTORY = 14;
    int HOME_DATA_TYPE_SEARCH_ARTICLE = 15;
    int HOME_DATA_TYPE_SEARCH_MARK = 16;
    int HOME_DATA_TYPE_ARCHIVE_GROUP = 17;
    int HOME_DATA_TYPE_SEARCH_ARCHIVE = 18;
    int HOME_DATA_TYPE_SEARCH_TAGS = 19;
    int HOME_DATA_TYPE_SUMMARY = 20;
    int HOME_DATA_TYPE_UNREAD = 21;
    int HOME_DATA_TYPE_SEARCH_AI = 22;
    int HOME_DATA_TYPE_INSIGHT = 1001;

    int PREFERENCES_INNER = 0;
    int PREFERENCES_OUTER = 1;
    int PREFERENCES_ALL = 2;
    int PREFERENCES_STAR = 3;
    int PREFERENCES_TODAY = 4;
    int PREFERENCES_MAIN = 5;
    int PREFERENCES_MY_READING = 6;
    /**
     * Aliases PREFERENCES_INNER, so both read as 0.
     */
    int PREFERENCES_LAST = PREFERENCES_INNER;

    /**
     * Has the value 1, the same as PREFERENCES_OUTER, so a stored 1 reads as either one.
     */
    int PREFERENCES_INBOX = 1;

    int PREFERENCES_CLIPBOARD_COLLECT_ALL = 0;
    int PREFERENCES_CLIPBOARD_COLLECT_SITE = 1;
    int PREFERENCES_CLIPBOARD_COLLECT_MEMO = 2;
    int PREFERENCES_CLIPBOARD_COLLECT_CLOSE = 3;

    int READER_FRAGMENT_INDEX_ARTICLE = 0;
    int READER_FRAGMENT_INDEX_SITE = 1;
    int READER_FRAGMENT_INDEX_ARCHIVE = 2;
    /**
     * TRANSACTION and LINK both equal 3, so one switch cannot list both as case labels, and an
     * index of 3 matches either.
     */
    int READER_FRAGMENT_INDEX_TRANSACTION = 3;
    int READER_FRAGMENT_INDEX_LINK = 3;
    int READER_FRAGMENT_INDEX_MARK = 4;

    /**
     * ALL is -1, outside the 0 to 8 range of the other kinds, so it never equals a real kind.
     */
    int ENGINE_TYPE_ALL = -1;
    int ENGINE_TYPE_SITE = 0;
    int ENGINE_TYPE_CUT = 1;
    int ENGINE_TYPE_QUICK = 2;
    int ENGINE_TYPE_IMAGE = 3;
    int ENGINE_TYPE_AUDIO = 4;
    int ENGINE_TYPE_VIDEO = 5;
    int ENGINE_TYPE_FILE = 6;
    int ENGINE_TYPE_ARTICLE = 7;
    int ENGINE_TYPE_OTHER = 8;
    //业务错误码
    int ERROR_CODE_UNISHARE_CANCELED = -3096;
    int ERROR_CODE_PRO_PERMISSION = -1025;
    //搜索
    int APP_VISIT_AI = 3;
    int APP_VISIT_GROUP = 4;
    int APP_VISIT_TAG = 5;
    int APP_VISIT_ENGINE = 6;
    /**
     * These are count limits, not kinds; APP_SEARCH_VISIT_COUNT shares the value 6 with
     * APP_VISIT_ENGINE, but nothing here links the two.
     */
    int APP_SEARCH_VISIT_COUNT = 6;
    int APP_SEARCH_VISIT_ENGINE_COUNT = 10;
    int APP_SEARCH_VISIT_RELATE_COUNT = 8;
    int APP_SEARCH_HIS_COUNT = 3;
    /**
     * Tag shape codes run from -2 to 4 with each value used once, so all seven can sit in one
     * switch.
     */
    int TAG_ALL_RADIUS = 4;
    int TAG_DOWN_RADIUS = 3;
    int TAG_TOP_RADIUS = 1;
    int TAG_RECT = 2;
    int TAG_DEFAULT = -1;
    int TAG_LETTER = 0;
    int TAG_HEADER = -2;
}
