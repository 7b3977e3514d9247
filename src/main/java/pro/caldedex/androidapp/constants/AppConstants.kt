/*
 * Holds the app's fixed keys, server error codes, reader layout limits and the web addresses it
 * opens or loads, plus a table of reader fonts. Most addresses are custom getters built from the
 * RegionConstants hosts and region flag, so each read reflects the host and region in force at
 * that moment. Plain vals and consts are fixed for the life of the process. Many help links pick a
 * different path when the region is China. The init block fills fontMap once, when the object is
 * first touched, so font addresses and display names are taken from that moment.
 */
package pro.caldedex.androidapp.constants

import pro.caldedex.androidapp.utils.ResourceUtils
import com.caldedex.data.bean.webview.FontBean
import com.caldedex.framework.utils.DeviceUtil
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.utils.LocaleUtils

object AppConstants {
    const val CAPTCHA_APP_ID = "YOUR_CAPTCHA_APP_ID"

    const val WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY"
    const val WEIXIN_APPID = "YOUR_WEIXIN_APP_ID"

    const val GOOGLE_SERVER_CLIENT_ID =
        "YOUR_GOOGLE_SERVER_CLIENT_ID"

    // 需要重新加载数据的版本
    const val VERSION_RELOAD_DATA = "7.3.0"

    // 需要重置首选项类型的版本
    const val VERSION_RESET_PREFERENCES_TYPE = "7.7.0"

    // 需要功能介绍引导页的版本
    const val VERSION_FEATURE_INTRODUCTION = "8.1.5"

    // 回调地址相关
    val LOGIN_CALLBACK_URL: String
        get() {
            // A custom-scheme address rather than a web host, so it does not change with the
            // region.
            return "caldedex://login"
        }

    // The site's web login page that the legacy LoginActivity loads (RouterManager.openLoginActivity)
    val LOGIN_URL: String
        get() = RegionConstants.runtimeHost + "/login"

    val LOGIN_GOOGLE_URL: String
        get() = RegionConstants.runtimeHost + "/c/api/google/login"

    val LOGIN_APPLE_URL: String
        get() = RegionConstants.runtimeHost + "/c/api/apple/login"

    /**
     * Unlike the other login addresses, this host is written out in full, so it stays the same
     * whatever runtimeHost is.
     */
    val LOGIN_WECHAT_URL: String
        get() = "https://app.example/c/api/weixin/login"

    // 微信授权相关
    val SETTING_WECHAT: String
        get() = "weixin://"

    /**
     * Ends with "?token=", so callers must append the token value to get a usable address.
     */
    val SETTING_STATISTICS_URL: String
        get() = RegionConstants.runtimeHost + "/mobile/statistics.html?token="

    // 帮助
    val SETTING_CALDEDEX_SITE: String
        get() = RegionConstants.runtimeHost
    val SETTING_CALDEDEX_HELP: String
        get() = "https://help." + RegionConstants.runtimeDomain
    val CALDEDEX_HELP_INSTALL_URL: String
        get() = SETTING_CALDEDEX_HELP + "/" + if (RegionConstants.runtimeRegionIsChina) "start/7389" else "start/install"
    val CALDEDEX_HELP_IMPORT_EXPORT_URL: String
        get() = SETTING_CALDEDEX_HELP + "/" + if (RegionConstants.runtimeRegionIsChina) "start/4ad6" else "start/import"

    val CALDEDEX_HELP_SYSTEM_SHARE_URL: String
        get() = SETTING_CALDEDEX_HELP + "/save/2908"

    val CALDEDEX_HELP_WECHAT_HELPER_URL: String
        get() = SETTING_CALDEDEX_HELP + "/save/ecf6"

    val CALDEDEX_HELP_WIDGETS_URL: String
        get() = SETTING_CALDEDEX_HELP + "/adv/" + if (RegionConstants.runtimeRegionIsChina) "db45" else "widgets"

    val CALDEDEX_HELP_NOTION_URL: String
        get() = SETTING_CALDEDEX_HELP + "/share/integrations/#notion"

    val CALDEDEX_HELP_READWISE_URL: String
        get() = SETTING_CALDEDEX_HELP + "/share/integrations/#readwise"

    val CALDEDEX_HELP_OBSIDIAN_URL: String
        get() = SETTING_CALDEDEX_HELP + "/share/obplugin"

    val CALDEDEX_HELP_AI_AGENTS_URL: String
        get() = SETTING_CALDEDEX_HELP + "/ai/agents"

    val CALDEDEX_HELP_FLOWUS_URL: String
        get() = SETTING_CALDEDEX_HELP + "/share/flowus"

    val CALDEDEX_HELP_SHARE_READING: String
        get() = SETTING_CALDEDEX_HELP + "/share/" + if (RegionConstants.runtimeRegionIsChina) "6bda" else "reading"

    val CALDEDEX_HELP_GIFT_URL: String
        get() = RegionConstants.runtimeHost + "/gift/purchase"

    val CALDEDEX_HISTORY_SYNC: String
        get() = SETTING_CALDEDEX_HELP + "/save/" + if (RegionConstants.runtimeRegionIsChina) "aa17" else "sync"

    val CALDEDEX_API_EXTENSION_DOC_URL: String
        get() = SETTING_CALDEDEX_HELP + "/save/" + if (RegionConstants.runtimeRegionIsChina) "89d3" else "api"

    val CALDEDEX_MAIL_EXTENSION_DOC_URL: String
        get() = SETTING_CALDEDEX_HELP + "/save/emaildrop/"

    /**
     * Carries one %s for a caller to fill with String.format, while the token and the language are
     * read at the moment of access. The language is "zh" only when the current locale is
     * Simplified Chinese, and "en" in every other case.
     */
    val CALDEDEX_YEARLY_REVIEW: String
        get() = RegionConstants.runtimeHost + "/annual-review/%s/?token=" +
                UserInfoRegistry.token + "&lang=" +
                if (LocaleUtils.isCurrentSimplifyChinese()) "zh" else "en"

    val MORE_TUTORIALS_URL: String
        get() = SETTING_CALDEDEX_HELP + "/save/" + if (RegionConstants.runtimeRegionIsChina) "5c6c" else "start"

    /**
     * The China branch depends on a device check. When the check matches, the link uses the fixed
     * prodHost. Otherwise it points to a help-site page. Outside China the device check is not
     * consulted.
     */
    val CALDEDEX_PRIVACY_URL: String
        get() {
            val isChina = RegionConstants.runtimeRegionIsChina
            return if (isChina) {
                if (DeviceUtil.isHuaweiDevice()) RegionConstants.prodHost + "/legal/privacy"
                else SETTING_CALDEDEX_HELP + "/1a66/3999/"
            } else {
                SETTING_CALDEDEX_HELP + "/legal/privacy"
            }
        }

    val CALDEDEX_TERMS_URL: String
        get() = SETTING_CALDEDEX_HELP + "/" + if (RegionConstants.runtimeRegionIsChina) "1a66/77aa" else "legal/terms"

    /** The base plan of the annual AI subscription, and its free-trial offer. */
    const val googleAnnualAIBasePlanId = "annual-ai"
    const val googleAnnualAIBasePlanTrialOfferId = "14-days-free-trial"

    val CALDEDEX_PRO_FAQ_URL: String
        get() = SETTING_CALDEDEX_HELP + "/cuboxpro/" + if (RegionConstants.runtimeRegionIsChina) "e90b" else "pro"

    val CALDEDEX_REFERRAL_RULE_URL: String
        get() = SETTING_CALDEDEX_HELP + "/cuboxpro/invite"

    val CALDEDEX_BLOG_SITE: String
        get() {
            val isChina = RegionConstants.runtimeRegionIsChina
            val domain = RegionConstants.runtimeDomain
            return if (isChina) "https://story." + domain else "https://" + domain + "/blog"
        }

    val SETTING_CALDEDEX_EMAIL: String
        get() = "mailto:hi@" + RegionConstants.runtimeDomain

    /**
     * These social links are plain vals with no getter, so they are set once and never follow the
     * region.
     */
    val SETTING_CALDEDEX_TWITTER = "https://twitter.com/ExampleApp"

    val SETTING_CALDEDEX_YOUTUBE = "https://www.youtube.com/channel/UC0000000000000000000000"

    val CALDEDEX_XIAOHONGSHU = "https://www.xiaohongshu.com/user/profile/000000000000000000000000"


    val ARTICLE_PREF_URL: String
        get() = RegionConstants.runtimeHost + "/c/api/article/"


    // 全局CSS 字体前缀路径
    val FONT_SRC_PREFIX: String
        get() {
            return RegionConstants.runtimeHost + "/font/"
        }

    // AppUpdate相关
    val APP_UPDATE_CHANGE_LOG: String
        get() = RegionConstants.runtimeHostCanny + "/changelog"

    val APP_UPDATE_DOWNLOAD_APK: String
        get() = RegionConstants.runtimeHost + "/download/android/Caldedex-Android.apk"

    const val ZENBOX_CLARITY_URL = "https://wallpaper.example"

    /**
     * Uses prodHost rather than runtimeHost, so it points to the same host whatever runtime host
     * is chosen.
     */
    val ZENBOX_CALDEDEX_URL: String
        get() = RegionConstants.prodHost

    const val ZENBOX_IPROMISE_URL = "https://goals.example"
    const val ZENBOX_FOCAST_URL = "https://focus.example"


    // QCloud
    const val QCLOUD_URL = "https://qcloud.com"

    // AI 额度已用完报错
    const val ERROR_AI_EXHAUSTED = -1044

    const val ERROR_LOCAL_SERVER_BUSY = -9999000

    const val ERROR_LOCAL_CONTENT_INVALID = -9999000

    /**
     * The three sync codes run consecutively from -1301 to -1303, while the token codes sit at
     * -1005 and -1006.
     */
    const val ERROR_SYNC_DATA = -1301

    const val ERROR_SYNC_TIME = -1302

    const val ERROR_SYNC_IMPORTING = -1303

    const val ERROR_SYNC_ID = -2004

    const val ERROR_TOKEN_EXPIRED = -1005

    const val ERROR_TOKEN_INVALID = -1006

    val CALDEDEX_IMAGE_URL: String
        get() = if (RegionConstants.runtimeRegionIsChina) CALDEDEX_IMAGE_CHINA else CALDEDEX_IMAGE_GLOBAL

    val CALDEDEX_IMAGE_THUMB_URL: String
        get() = if (RegionConstants.runtimeRegionIsChina) CALDEDEX_IMAGE_THUMB_CHINA else CALDEDEX_IMAGE_THUMB_GLOBAL

    private const val CALDEDEX_IMAGE_CHINA = "http://image.app.example/%s"

    private const val CALDEDEX_IMAGE_GLOBAL = "https://storage.app.example/%s"

    /**
     * The China thumbnail pattern takes a key, a width and a height, while the global one takes
     * only the key. String.format ignores extra arguments, so callers can pass all three to
     * CALDEDEX_IMAGE_THUMB_URL in either region. With ("a.jpg", 200, 100), China gives
     * ".../a.jpg?imageView2/1/w/200/h/100/format/jpg/q/75" and global gives ".../a.jpg".
     */
    private const val CALDEDEX_IMAGE_THUMB_CHINA =
        "http://image.app.example/%s?imageView2/1/w/%d/h/%d/format/jpg/q/75"

    private const val CALDEDEX_IMAGE_THUMB_GLOBAL = "https://cdn.app.example/%s"

    /**
     * Leaves a single %s after the files host for the caller to fill.
     */
    val CALDEDEX_FILE_URL: String
        get() = RegionConstants.runtimeHostFiles + "/%s"

    val WEBVIEW_RES_CALDEDEX_JS_URL: String
        get() {
            // With the current version, this reads runtimeHost + "/clientjs/1.6/caldedex.js".
            return RegionConstants.runtimeHost + "/clientjs/" + CALDEDEX_JS_VERSION + "/caldedex.js"
        }

    /**
     * Shares its file name with the last segment of WEBVIEW_RES_CALDEDEX_JS_URL, but it is a plain
     * fixed val and not an address.
     */
    val WEBVIEW_RES_CALDEDEX_JS_PATH = "caldedex.js"

    // The scripts that a page gets before its source (lazy images forced) or its snapshot is read.
    val WEBVIEW_RES_LAZYLOAD_JS_PATH = "lazyload.js"

    val WEBVIEW_RES_ARCHIVE_JS_PATH = "archive.js"

    val WEBVIEW_RES_CALDEDEX_CAPTCHA_URL: String
        get() {
            return RegionConstants.runtimeHost + "/clientjs/captcha.html"
        }

    /**
     * This value is part of the path in WEBVIEW_RES_CALDEDEX_JS_URL, so changing it changes which
     * script file is fetched.
     */
    const val CALDEDEX_JS_VERSION = "1.6"

    // 样式替换，及css变量定义，如字体等
    const val FONT_SYS_DEFAULT = "SystemDefault"

    // HTML获取样式使用, 和默认值一致
    const val FONT_SYS_DEFAULT_WEB = "__system"

    const val FONT_SI_BLACK = "SourceHanSans"

    const val FONT_SI_SONG = "SourceHanSerif"

    const val FONT_ROBOTO = "FontRoboto"

    const val FONT_POPPINS = "FontPoppins"

    const val FONT_LORA = "FontLora"

    const val FONT_INTER = "FontInter"

    const val FONT_ZILLA_SLAB = "FontZillaSlab"

    const val FONT_VOLKHOV = "FontVolkhov"

    const val FONT_NAME_PREFIX = "font_"

    var fontMap = HashMap<String, FontBean>()

    const val PREF_NAME = "pro.caldedex.androidapp.preferences"


    const val CONTENT_TYPE = "application/json"

    const val DB_NAME = "caldedex.db"

    const val DB_SYNC_NAME = "caldedex_sync.db"

    // 创建变体
    const val VARIANT_RES_PREFIX_INTERNATIONAL = "int" // 国际版 international

    const val VARIANT_RES_PREFIX_CHINA = "chn" // 中国版 china

    // Google Play
    val GoogleProductIds: Array<String> = arrayOf<String>(
        "cc.caldedex.monthly.pro",
        "cc.caldedex.annual.pro",
        "cc.caldedex.monthly.ai",
        "cc.caldedex.annual.ai",
    )

    val GoogleAnnualAIBasePlanId = "cc-caldedex-annual-ai-with-trial"

    val GoogleAnnualAIBasePlanTrialOfferId = "14-days-free-trial"


    // 文章正文文字调整配置相关
    const val ArticleFontSizeMax = 41
    const val ArticleFontSizeMin = 11
    const val ArticleFontSizeDefault = 17
    const val ArticleFontSizeStep = 2

    /**
     * The range runs from 1.0 to 2.5 in steps of 0.1, which gives 16 values in exact arithmetic.
     * The default of 1.6 is six steps above the minimum. These are floats, so repeated additions
     * of 0.1 may not hit the bounds exactly.
     */
    const val ArticleLineHeightMax = 2.5f
    const val ArticleLineHeightMin = 1.0f
    const val ArticleLineHeightDefault = 1.6f
    const val ArticleLineHeightStep = 0.1f

    /**
     * The range runs from 10 to 66 in steps of 4, which gives 15 values. The default of 22 is
     * three steps above the minimum.
     */
    const val ArticlePaddingMax = 66
    const val ArticlePaddingMin = 10
    const val ArticlePaddingDefault = 22
    const val ArticlePaddingStep = 4


    /**
     * Runs once, on the first access to AppConstants. FONT_SRC_PREFIX and the string resources are
     * read at that point, so the stored addresses keep the host and display names in effect then.
     * Each entry is keyed by the same id it carries as its first argument.
     */
    init {
        // The system default is the only entry with an empty source string. Every other entry
        // carries the URL of its font file on the app's host ({host}/font/).
        fontMap[FONT_SYS_DEFAULT] = FontBean(
            FONT_SYS_DEFAULT, ResourceUtils.getString(R.string.font_default), ""
        )

        fontMap[FONT_SI_BLACK] = FontBean(
            FONT_SI_BLACK, ResourceUtils.getString(R.string.font_si_black), FONT_SRC_PREFIX + "gsf19.otf"
        )

        fontMap[FONT_SI_SONG] = FontBean(
            FONT_SI_SONG, ResourceUtils.getString(R.string.font_si_song), FONT_SRC_PREFIX + "t4xfi.otf"
        )

        fontMap[FONT_ROBOTO] = FontBean(
            FONT_ROBOTO, ResourceUtils.getString(R.string.font_roboto), FONT_SRC_PREFIX + "ttkv6.ttf"
        )
        fontMap[FONT_POPPINS] = FontBean(
            FONT_POPPINS, ResourceUtils.getString(R.string.font_poppins), FONT_SRC_PREFIX + "ljk10.ttf"
        )

        fontMap[FONT_LORA] = FontBean(
            FONT_LORA, ResourceUtils.getString(R.string.font_lora), FONT_SRC_PREFIX + "q9j1r.ttf"
        )

        fontMap[FONT_INTER] = FontBean(
            FONT_INTER, ResourceUtils.getString(R.string.font_inter), FONT_SRC_PREFIX + "7p2wj.ttf"
        )

        fontMap[FONT_ZILLA_SLAB] = FontBean(
            FONT_ZILLA_SLAB, ResourceUtils.getString(R.string.font_zilla_slab), FONT_SRC_PREFIX + "tgsse.ttf"
        )

        // This is the last of the nine entries, so fontMap holds nine fonts unless something else
        // changes the public map later.
        fontMap[FONT_VOLKHOV] = FontBean(
            FONT_VOLKHOV, ResourceUtils.getString(R.string.font_volkhov), FONT_SRC_PREFIX + "c8uvy.ttf"
        )

    }

}
