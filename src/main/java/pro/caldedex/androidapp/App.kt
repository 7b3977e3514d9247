/*
 * Sets up process-wide services when the app starts and gives static access to the running
 * instance. Loading the class runs the companion's init, which installs SmartRefreshLayout's
 * default header and footer factories. attachBaseContext then hands the app to
 * AppContextInitializer. onCreate stores the instance, installs the Rx and uncaught-exception
 * handlers, applies the saved night mode and theme, and then sets up networking, the web cache
 * interceptor and the components. It starts Firebase analytics only when allowCnLocale is false.
 * Every static accessor reads the lateinit `instance`, so calling one before onCreate assigns it
 * throws UninitializedPropertyAccessException.
 */
package pro.caldedex.androidapp

import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.androidnetworking.AndroidNetworking
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.plugins.RxJavaPlugins
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import java.io.File
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.di.component.AppComponent
import pro.caldedex.androidapp.utils.LocaleUtils
import unnamed.BaseApplication
import unnamed.ActivityCallbackRegistry
import unnamed.AppContextInitializer
import unnamed.CacheInterceptor
import unnamed.CacheMode
import unnamed.ApiClientFactory
import unnamed.CountSync
import unnamed.ErrorReporter
import unnamed.LogConfig
import unnamed.LogPrinter
import unnamed.Logger
import unnamed.ReaderSettings
import unnamed.SocialLoginHelper
import unnamed.StoragePaths
import unnamed.ThemeHelper
import unnamed.UrlFilter
import unnamed.WebCache

class App : BaseApplication() {
    companion object {
        /**
         * The getter is renamed for Java because its default name would clash with the
         * getInstance() function below.
         */
        @get:JvmName("requireInstance")
        lateinit var instance: App
        /**
         * Inside the companion this hides Application's applicationContext. It stays unset until
         * onCreate assigns it.
         */
        lateinit var applicationContext: Context

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun getApp(): Application = instance

        /** The application context, for callers that hold no context of their own. */
        @get:JvmName("appContextValue")
        val appContext: Context
            get() = instance

        /**
         * This and getAppContext() return the same instance. The appContext property above renames
         * its Java getter so that it does not collide with getAppContext().
         */
        @JvmStatic
        fun appContext(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance

        val context: Context
            get() = instance

        /**
         * Returns the Application itself, not the activity held in activityReference.
         */
        @JvmStatic
        val activityRef: Application
            get() = instance

        /** The component that BaseApplication built and injected this application from. */
        @JvmStatic
        val component: AppComponent
            get() = instance.generatedComponent() as AppComponent

        /**
         * Each read fetches SocialLoginHelper.wechatApi again, so it is null for as long as that
         * helper holds none.
         */
        val mWxApi: IWXAPI?
            get() = SocialLoginHelper.wechatApi

        @JvmStatic
        fun wxApi(): IWXAPI? = SocialLoginHelper.wechatApi

        /**
         * Runs once, when the class loads, which is before onCreate. onCreate later replaces the
         * header factory with one that only hides the last-refresh time, so headers lose the
         * Translate spinner style while footers keep it.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreater { context, _ ->
                ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreater { context, _ ->
                ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate)
            }
        }
    }

    // The activity that resumed last (the base activities' ActiveFromBackgroundObserver sets it).
    private var activityReference: WeakReference<Any>? = null

    /**
     * A weak reference, so holding the last resumed activity here does not keep it from being
     * collected.
     */
    fun setActivityRef(ref: WeakReference<Any>?) {
        activityReference = ref
    }

    fun getActivityReference(): WeakReference<Any>? = activityReference

    fun context(): Context = this

    /**
     * Returns true while ReaderSettings.agreePrivacy is false; onPrivacyAgreed is the only method
     * here that flips it.
     */
    fun needPrivacyAgreement(): Boolean = !ReaderSettings.agreePrivacy

    fun onPrivacyAgreed() {
        ReaderSettings.agreePrivacy = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Runs before onCreate, so AppContextInitializer gets the app before `instance` or the
        // companion's applicationContext are set.
        AppContextInitializer.INSTANCE.initialize(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because later steps may reach the app through the static accessors.
        instance = this
        App.applicationContext = applicationContext

        // rx fix
        val rxErrorHandler: (Throwable) -> Unit = { e ->
            e.printStackTrace()
            if (e !is UnknownHostException && e !is SocketTimeoutException) {
                Log.e("RxJava", "exception:" + e)
            }
        }
        RxJavaPlugins.setErrorHandler { rxErrorHandler(it) }

        ErrorReporter.INSTANCE.attach(this)
        initLogger()

        // Set after ErrorReporter.init; uncaught exceptions are logged. The main thread's looper
        // has stopped with its exception, so that one is passed on to the default handler
        // installed earlier (the platform's, which reports the crash and ends the process), or
        // with none the process is killed; another thread's is only logged.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            Log.e("Caldedex", e.message.toString())
            Logger.log("Caldedex---UncaughtExceptionHandler---" + e.message)
            if (t === Looper.getMainLooper().thread) {
                previousHandler?.uncaughtException(t, e) ?: android.os.Process.killProcess(android.os.Process.myPid())
            }
        }

        // Reads the saved night mode from private preferences. When the key is missing it falls
        // back to following the system, and the mode is applied before ThemeHelper builds the base
        // theme.
        val spSys = getSharedPreferences("pro.caldedex.androidapp.preferences", Context.MODE_PRIVATE)
        val defMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        val mode = spSys.getInt("PREF_KEY_THEME_MODE", defMode)
        AppCompatDelegate.setDefaultNightMode(mode)
        ThemeHelper.INSTANCE.applyBaseTheme(this)

        SmartRefreshLayout.setDefaultRefreshHeaderCreater { context, layout ->
            ClassicsHeader(context).apply {
                setEnableLastTime(false)
            }
        }
        com.hjq.toast.ToastUtils.init(this)
        initCacheAndNetwork()
        hideHiddenApiWarning()
        initServices()
        initComponents(this)

        // Analytics starts unless all three conditions in allowCnLocale hold. For example, a
        // China-region package running in Simplified Chinese with the translation prompt still
        // enabled skips Firebase.
        if (!allowCnLocale()) {
            initAnalytics()
        }
    }

    fun allowCnLocale(): Boolean = RegionConstants.packageRegionIsChina &&
            LocaleUtils.isCurrentSimplifyChinese() &&
            !ReaderSettings.translationPromptDisabled

    fun initAnalytics() {
        FirebaseApp.initializeApp(this)
        // Registered only after FirebaseApp is initialised, in the same branch.
        ActivityCallbackRegistry.register(this)
        val analytics = FirebaseAnalytics.getInstance(this)
        analytics.setAnalyticsCollectionEnabled(true)
    }

    fun initServices() {
        // Collects the web cache settings step by step; CacheInterceptor.init receives them at the
        // end of this method.
        val pendingState = WebCache.PendingState(this)

        // Puts both cache directories under the app's cacheDir and passes Long.MAX_VALUE as the
        // maximum size.
        pendingState
                .setCacheDir(File(cacheDir, "cache_path_name"))
                .setDynamicCacheDir(File(cacheDir, "dynamic_webview_cache"))
                .setMaxSize(Long.MAX_VALUE)
                .setMaxAge(20)
                .setMaxStale(20)
                .setMode(CacheMode.FORCE)

        val urlFilter = UrlFilter()
        // Adds json to the filter's extensions and removes swf.
        urlFilter.addExtension("json")
                .removeExtension("swf")

        pendingState.setFlag(urlFilter)

        pendingState.setSilent(false)
        // The logger callback returns true for every message.
        pendingState.setLogger { _ -> true }

        CacheInterceptor.getInstance()
                .init(pendingState)
    }

    fun initCacheAndNetwork() {
        // AndroidNetworking sends its requests through the client built by ApiClientFactory.
        AndroidNetworking.initialize(applicationContext, ApiClientFactory.getClient())
    }

    fun initLogger() {
        Logger.init(LogConfig.Builder()
                .tag("Caldedex")
                .level(20)
                .build(),
                LogPrinter.Builder(StoragePaths.getLogDir())
                        .build())
    }

    fun initComponents(app: App) {
        // AppDelegate holds this setup in full: the locale, the WebView warm-up, the pattern lock,
        // the activity callbacks, the Home/Recents key monitor and the StateLayout defaults.
        AppDelegate().onCreate(app)
        // Registers a callback that stores each synced count. The stored count is then pushed out
        // only if it is positive, so zero or a negative value is skipped.
        CountSync.sync { ReaderSettings.storeCount(it) }
        // Push the previously stored count back out on start
        val count = ReaderSettings.storedCount()
        if (count > 0) {
            CountSync.sync(count)
        }
    }

    // Suppresses the hidden API warning shown by ActivityThread
    fun hideHiddenApiWarning() {
        try {
            // Makes PackageParser$Package's String constructor accessible and discards the result.
            // Any failure is only printed.
            Class.forName("android.content.pm.PackageParser\$Package")
                    .getDeclaredConstructor(String::class.java)
                    .isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Kept separate from the first try, so a failure there does not skip this step.
        try {
            // Gets the current ActivityThread by reflection and sets its mHiddenApiWarningShown
            // field to true, so the warning counts as already shown.
            val cls = Class.forName("android.app.ActivityThread")
            val currentActivityThreadMethod = cls.getDeclaredMethod("currentActivityThread")
            currentActivityThreadMethod.isAccessible = true
            val curActivityThread = currentActivityThreadMethod.invoke(null)
            val mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(curActivityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
