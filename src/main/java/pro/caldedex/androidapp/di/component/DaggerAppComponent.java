/*
 * Builds and holds the application's object graph and hands out one injector per screen. The
 * nested Builder takes the Application, a new AppModule is created, and initialize wires every
 * provider in dependency order. The Context, database, helper, data-manager and
 * ViewModelProviderFactory bindings are memoized, so each component keeps one of each. inject(App)
 * gives the application a dispatching injector that maps 31 activity and fragment classes to
 * providers of small factories. When a screen is injected, its factory builds a fresh subcomponent
 * that sets the shared ViewModelProviderFactory and, for some screens, an adapter made from a new
 * module object and the host activity. Six activity subcomponents build their own map, the 31 root
 * entries plus their own fragments, and inject it into the activity.
 */
package pro.caldedex.androidapp.di.component;

import android.app.Application;
import android.content.Context;

import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHeader_Factory;
import com.caldedex.framework.helper.ApiHelper;
import com.caldedex.framework.helper.DataManager;
import com.caldedex.framework.helper.DbHelper;
import com.caldedex.framework.helper.PreferencesHelper;
import com.caldedex.framework.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import pro.caldedex.androidapp.App;
import pro.caldedex.androidapp.App_MembersInjector;
import pro.caldedex.androidapp.adapter.ActionAdapter;
import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.adapter.GuideAdapter;
import pro.caldedex.androidapp.adapter.HistoryAdapter;
import pro.caldedex.androidapp.adapter.MarkAdapter;
import pro.caldedex.androidapp.adapter.SearchAdapter;
import pro.caldedex.androidapp.adapter.SearchEngineAdapter;
import pro.caldedex.androidapp.adapter.TagAdapter;
import pro.caldedex.androidapp.db.AppDatabase;
import pro.caldedex.androidapp.di.AppDataManager;
import pro.caldedex.androidapp.di.AppDataManager_Factory;
import pro.caldedex.androidapp.di.CaldedexDataManagerHolder;
import pro.caldedex.androidapp.di.CaldedexDataManagerHolder_MembersInjector;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindAboutActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindAccountActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindActionActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindCardCoverFragment;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindCardEditFragment;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindCardMoveFragment;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindCreateMarkActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindHistorySearchActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindHistorySyncActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindHomeActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindLoginActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindMainActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindMarkActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindPDFViewerActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindPreferencesActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindPreviewActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindProAccountActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindReaderActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindSearchActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindShareManagerActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindSplashActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindSuperSettingActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindTagAddFragment;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindTagMoveFragment;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindTagUpdateFragment;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindThemeActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindUserGuideActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindUserGuideDetailActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindWXEntryActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindWebviewActivity;
import pro.caldedex.androidapp.di.builder.ActivityBuilder_BindWhiteListActivity;
import pro.caldedex.androidapp.di.module.AppModule;
import pro.caldedex.androidapp.di.module.AppModule_JsonProtectedApiHeaderFactory;
import pro.caldedex.androidapp.di.module.AppModule_JsonProtectedHeaderFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvideApiContentTypeFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvideApiHelperFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvideAppDatabaseFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvideContextFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvideDataBaseeNameFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvideDataManagerFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvideDbHelperFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvidePreferenceNameFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvidePreferencesHelperFactory;
import pro.caldedex.androidapp.di.module.AppModule_ProvideSchedulerProviderFactory;
import pro.caldedex.androidapp.helper.AppApiHelper;
import pro.caldedex.androidapp.helper.AppApiHelper_Factory;
import pro.caldedex.androidapp.helper.AppDbHelper;
import pro.caldedex.androidapp.helper.AppDbHelper_Factory;
import pro.caldedex.androidapp.helper.AppPreferencesHelper;
import pro.caldedex.androidapp.helper.AppPreferencesHelper_Factory;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory_Factory;
import pro.caldedex.androidapp.ui.about.AboutActivity;
import pro.caldedex.androidapp.ui.about.AboutActivity_MembersInjector;
import pro.caldedex.androidapp.ui.account.AccountActivity;
import pro.caldedex.androidapp.ui.account.AccountActivity_MembersInjector;
import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.ui.action.ActionActivity_MembersInjector;
import pro.caldedex.androidapp.ui.action.ActionModule_ProvideCustomActionFragmentFactory;
import pro.caldedex.androidapp.ui.action.ActionModule_ProvideQuickActionFragmentFactory;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragment;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentModule;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentModule_ProvideActionAdapterFactory;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragment_MembersInjector;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragment;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragment_MembersInjector;
import pro.caldedex.androidapp.ui.guide.UserGuideActivity;
import pro.caldedex.androidapp.ui.guide.UserGuideActivity_MembersInjector;
import pro.caldedex.androidapp.ui.guide.UserGuideModule;
import pro.caldedex.androidapp.ui.guide.UserGuideModule_ProvideGuideAdapterFactory;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity_MembersInjector;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragment;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragment_MembersInjector;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity_MembersInjector;
import pro.caldedex.androidapp.ui.historysync.HistorySyncModule;
import pro.caldedex.androidapp.ui.historysync.HistorySyncModule_ProvideHistoryAdapterFactory;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity_MembersInjector;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchModule;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchModule_ProvideSearchAdapterFactory;
import pro.caldedex.androidapp.ui.home.HomeActivity;
import pro.caldedex.androidapp.ui.home.HomeActivity_MembersInjector;
import pro.caldedex.androidapp.ui.home.HomeModule;
import pro.caldedex.androidapp.ui.home.HomeModule_ProvideSearchEngineAdapterFactory;
import pro.caldedex.androidapp.ui.home.HomeProvider_ProvideHomeMarkFragmentFactory;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverFragment;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.fragment.update.TagUpdateFragment;
import pro.caldedex.androidapp.ui.home.fragment.update.TagUpdateFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragment;
import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragment_MembersInjector;
import pro.caldedex.androidapp.ui.login.LoginActivity;
import pro.caldedex.androidapp.ui.login.LoginActivity_MembersInjector;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.MainActivity_MembersInjector;
import pro.caldedex.androidapp.ui.main.MainModule_ProvideArchiveFragmentFactory;
import pro.caldedex.androidapp.ui.main.MainModule_ProvideCollectFragmentFactory;
import pro.caldedex.androidapp.ui.main.MainModule_ProvideMarkFragmentFactory;
import pro.caldedex.androidapp.ui.main.MainModule_ProvideSettingFragment;
import pro.caldedex.androidapp.ui.main.MainModule_ProvideTagFragmentFactory;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragmentModule;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragmentModule_ProvideGroupBoxAdapterFactory;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.collect.CollectFragment;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentModule;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentModule_ProvideGroupBoxAdapterFactory;
import pro.caldedex.androidapp.ui.main.collect.CollectFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.mark.MarkFragment;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentModule;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentModule_ProvideSearchEngineAdapterFactory;
import pro.caldedex.androidapp.ui.main.mark.MarkFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.setting.MoreFragment;
import pro.caldedex.androidapp.ui.main.setting.MoreFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.tag.TagFragment;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentModule;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentModule_ProvideTagAdapterFactory;
import pro.caldedex.androidapp.ui.main.tag.TagFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveFragment;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveFragment_MembersInjector;
import pro.caldedex.androidapp.ui.mark.MarkActivity;
import pro.caldedex.androidapp.ui.mark.MarkActivity_MembersInjector;
import pro.caldedex.androidapp.ui.mark.MarkModule;
import pro.caldedex.androidapp.ui.mark.MarkModule_ProvideMarkAdapterFactory;
import pro.caldedex.androidapp.ui.mark.create.CreateMarkActivity;
import pro.caldedex.androidapp.ui.mark.create.CreateMarkActivity_MembersInjector;
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity;
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity_MembersInjector;
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity;
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity_MembersInjector;
import pro.caldedex.androidapp.ui.preview.PreviewActivity;
import pro.caldedex.androidapp.ui.preview.PreviewActivity_MembersInjector;
import pro.caldedex.androidapp.ui.preview.PreviewModule_ProvideArticleFragmentFactory;
import pro.caldedex.androidapp.ui.pro.ProAccountActivity;
import pro.caldedex.androidapp.ui.pro.ProAccountActivity_MembersInjector;
import pro.caldedex.androidapp.ui.reader.ReaderActivity;
import pro.caldedex.androidapp.ui.reader.ReaderActivity_MembersInjector;
import pro.caldedex.androidapp.ui.reader.ReaderModule_ProvideArticleFragmentFactory;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment_MembersInjector;
import pro.caldedex.androidapp.ui.search.SearchActivity;
import pro.caldedex.androidapp.ui.search.SearchActivity_MembersInjector;
import pro.caldedex.androidapp.ui.search.SearchModule;
import pro.caldedex.androidapp.ui.search.SearchModule_ProvideSearchAdapterFactory;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerActivity;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerActivity_MembersInjector;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerModule;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerModule_ProvideHistoryAdapterFactory;
import pro.caldedex.androidapp.ui.splash.SplashActivity;
import pro.caldedex.androidapp.ui.splash.SplashActivity_MembersInjector;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity_MembersInjector;
import pro.caldedex.androidapp.ui.theme.ThemeActivity;
import pro.caldedex.androidapp.ui.theme.ThemeActivity_MembersInjector;
import pro.caldedex.androidapp.ui.webview.WebviewActivity;
import pro.caldedex.androidapp.ui.webview.WebviewActivity_MembersInjector;
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity_MembersInjector;
import pro.caldedex.androidapp.ui.whitelist.WhiteListModule;
import pro.caldedex.androidapp.ui.whitelist.WhiteListModule_ProvideHistoryAdapterFactory;
import pro.caldedex.androidapp.wxapi.WXEntryActivity;
import pro.caldedex.androidapp.wxapi.WXEntryActivity_MembersInjector;

/**
 * Each map builder below casts typed provider fields to the raw Provider type, because a Provider
 * of one specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>> under Java's
 * invariant generics. Without this annotation every one of those casts would raise an unchecked or
 * rawtypes warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Gives a name to this component for the anonymous Provider classes in initialize, where a bare
  // this would mean the Provider itself. It is also the reference handed to each nested factory
  // and subcomponent; those classes are static, so they have no implicit outer instance.
  private final DaggerAppComponent appComponent = this;

  // Wraps the Application passed to the builder and returns that same object on every get. It is
  // the root input for the Context binding.
  private Provider<Application> applicationProvider;

  // Memoized, so the AppDatabase provider, the AppPreferencesHelper provider and AppDataManager
  // all receive the one Context built from the module and the application.
  private Provider<Context> provideContextProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  // Unscoped, so the module method would run again on each get. Its only reader in this component
  // is the memoized AppDatabase provider, so in practice the name is computed at most once per
  // component.
  private Provider<String> provideDataBaseeNameProvider;

  // Memoized header part built from the content-type string and the preferences helper. It is one
  // of the two inputs that ApiHeader combines.
  private Provider<ApiHeader.ProtectedApiHeader> jsonProtectedApiHeaderProvider;

  // Unscoped preference-file name. Its only reader is appPreferencesHelperProvider, whose only
  // reader is in turn the memoized PreferencesHelper binding, so this value is produced at most
  // once.
  private Provider<String> providePreferenceNameProvider;

  // Unscoped content-type string. It is read only by the memoized jsonProtectedApiHeaderProvider,
  // so in practice it is evaluated once.
  private Provider<String> provideApiContentTypeProvider;

  // Unscoped: each get would construct a new AppPreferencesHelper. Shared state comes only from
  // the memoized PreferencesHelper binding that wraps it. New code that read this provider
  // directly would receive a separate helper, not the shared one.
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  // Memoized PreferencesHelper binding. It feeds both protected header providers and
  // AppDataManager, so all three see the same preferences object.
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  // Memoized header part that depends only on the preferences helper, unlike the API header, which
  // also needs the content type.
  private Provider<ApiHeader.ProtectedHeader> jsonProtectedHeaderProvider;

  // Memoized AppDbHelper built over the single AppDatabase. It is the input to the DbHelper
  // binding below.
  private Provider<AppDbHelper> appDbHelperProvider;

  // Memoized DbHelper binding produced by the module from the AppDbHelper. AppDataManager receives
  // its database access through this binding.
  private Provider<DbHelper> provideDbHelperProvider;

  // Memoized ApiHeader assembled from the two protected header parts above. AppApiHelper is built
  // from it.
  private Provider<ApiHeader> apiHeaderProvider;

  // Memoized AppApiHelper created from the shared ApiHeader.
  private Provider<AppApiHelper> appApiHelperProvider;

  // Memoized ApiHelper binding produced by the module from AppApiHelper. It is the fourth input to
  // AppDataManager.
  private Provider<ApiHelper> provideApiHelperProvider;

  // Two bindings lead to the same object here. CaldedexDataManagerHolder receives this AppDataManager
  // directly, and the DataManager binding is built from it.
  private Provider<AppDataManager> appDataManagerProvider;

  // Memoized DataManager binding produced by the module from the AppDataManager provider.
  // ViewModelProviderFactory is built from it.
  private Provider<DataManager> provideDataManagerProvider;

  // Unscoped SchedulerProvider. Its only reader here is the memoized ViewModelProviderFactory, so
  // the module method runs once in practice.
  private Provider<SchedulerProvider> provideSchedulerProvider;

  // The one dependency that every subcomponent injects. Because it is memoized, all activities and
  // fragments share a single ViewModelProviderFactory. The first get from any screen also builds
  // most of the graph beneath it.
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  // The first of 31 root dispatch entries. Each get returns a new factory that holds only this
  // component, so building one is cheap. The factory in turn makes a new subcomponent per activity
  // instance.
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWXEntryActivity.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPDFViewerActivity.PDFViewerActivitySubcomponent.Factory> pDFViewerActivitySubcomponentFactoryProvider;

  // The TagAddFragment provider and the four card and tag fragment providers after it, plus
  // TagMoveFragment at the end, are registered at root level. They therefore appear in every
  // dispatch map, including the App's own, unlike fragments registered by a host activity
  // subcomponent.
  private Provider<ActivityBuilder_BindTagAddFragment.TagAddFragmentSubcomponent.Factory> tagAddFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCardCoverFragment.CardCoverFragmentSubcomponent.Factory> cardCoverFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCardEditFragment.CardEditFragmentSubcomponent.Factory> cardEditFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCardMoveFragment.CardMoveFragmentSubcomponent.Factory> cardMoveFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTagUpdateFragment.TagUpdateFragmentSubcomponent.Factory> tagUpdateFragmentSubcomponentFactoryProvider;

  // The subcomponent this provider leads to builds its own map with an extra ArticleFragment
  // entry; the Preview provider below does the same.
  private Provider<ActivityBuilder_BindReaderActivity.ReaderActivitySubcomponent.Factory> readerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Factory> previewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindActionActivity.ActionActivitySubcomponent.Factory> actionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMarkActivity.MarkActivitySubcomponent.Factory> markActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateMarkActivity.CreateMarkActivitySubcomponent.Factory> createMarkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSuperSettingActivity.SuperSettingActivitySubcomponent.Factory> superSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent.Factory> accountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUserGuideActivity.UserGuideActivitySubcomponent.Factory> userGuideActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUserGuideDetailActivity.UserGuideDetailActivitySubcomponent.Factory> userGuideDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebviewActivity.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHistorySyncActivity.HistorySyncActivitySubcomponent.Factory> historySyncActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWhiteListActivity.WhiteListActivitySubcomponent.Factory> whiteListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShareManagerActivity.ShareManagerActivitySubcomponent.Factory> shareManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHistorySearchActivity.HistorySearchActivitySubcomponent.Factory> historySearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProAccountActivity.ProAccountActivitySubcomponent.Factory> proAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPreferencesActivity.PreferencesActivitySubcomponent.Factory> preferencesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindThemeActivity.ThemeActivitySubcomponent.Factory> themeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTagMoveFragment.TagMoveFragmentSubcomponent.Factory> tagMoveFragmentSubcomponentFactoryProvider;

  // Private, so builder() is the only way in. initialize runs here, which means every provider
  // field is set before any inject method can be called.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    initialize(appModuleParam, applicationParam);
  }

  // Returns a fresh Builder each time; every component built from it has its own graph.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Puts one entry per root-registered activity or fragment class; the size hint of 31 matches the
  // 31 put calls. The map is rebuilt on each call, but every value is one of the shared provider
  // fields, so the entries behave the same every time. Adding a screen means adding a put here,
  // raising the hint, and adding the same put to each of the six activity-level maps.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(WXEntryActivity.class, (Provider) wXEntryActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(PDFViewerActivity.class, (Provider) pDFViewerActivitySubcomponentFactoryProvider).put(TagAddFragment.class, (Provider) tagAddFragmentSubcomponentFactoryProvider).put(CardCoverFragment.class, (Provider) cardCoverFragmentSubcomponentFactoryProvider).put(CardEditFragment.class, (Provider) cardEditFragmentSubcomponentFactoryProvider).put(CardMoveFragment.class, (Provider) cardMoveFragmentSubcomponentFactoryProvider).put(TagUpdateFragment.class, (Provider) tagUpdateFragmentSubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) readerActivitySubcomponentFactoryProvider).put(PreviewActivity.class, (Provider) previewActivitySubcomponentFactoryProvider).put(ActionActivity.class, (Provider) actionActivitySubcomponentFactoryProvider).put(MarkActivity.class, (Provider) markActivitySubcomponentFactoryProvider).put(CreateMarkActivity.class, (Provider) createMarkActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(SuperSettingActivity.class, (Provider) superSettingActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) accountActivitySubcomponentFactoryProvider).put(UserGuideActivity.class, (Provider) userGuideActivitySubcomponentFactoryProvider).put(UserGuideDetailActivity.class, (Provider) userGuideDetailActivitySubcomponentFactoryProvider).put(WebviewActivity.class, (Provider) webviewActivitySubcomponentFactoryProvider).put(HistorySyncActivity.class, (Provider) historySyncActivitySubcomponentFactoryProvider).put(WhiteListActivity.class, (Provider) whiteListActivitySubcomponentFactoryProvider).put(ShareManagerActivity.class, (Provider) shareManagerActivitySubcomponentFactoryProvider).put(HistorySearchActivity.class, (Provider) historySearchActivitySubcomponentFactoryProvider).put(ProAccountActivity.class, (Provider) proAccountActivitySubcomponentFactoryProvider).put(PreferencesActivity.class, (Provider) preferencesActivitySubcomponentFactoryProvider).put(ThemeActivity.class, (Provider) themeActivitySubcomponentFactoryProvider).put(TagMoveFragment.class, (Provider) tagMoveFragmentSubcomponentFactoryProvider).build();
  }

  // The second argument is the string-keyed factory map, which is empty here, so lookups rely only
  // on the class keys. For a class with no entry, DispatchingAndroidInjector's inject throws
  // instead of injecting. A new injector is built on each call.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // The screen factory providers come first; the graph bindings follow in strict dependency order.
  // Each create call captures the provider fields passed to it at that moment, so any binding
  // placed above one it reads would capture null and fail on its first get.
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // These anonymous providers read nothing but the appComponent field until get is called, which
    // happens only once injection starts. For that reason their position relative to the graph
    // bindings below does not matter.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(appComponent);
      }
    };
    this.wXEntryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWXEntryActivity.WXEntryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWXEntryActivity.WXEntryActivitySubcomponent.Factory get() {
        return new WXEntryActivitySubcomponentFactory(appComponent);
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory(appComponent);
      }
    };
    this.pDFViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPDFViewerActivity.PDFViewerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPDFViewerActivity.PDFViewerActivitySubcomponent.Factory get() {
        return new PDFViewerActivitySubcomponentFactory(appComponent);
      }
    };
    this.tagAddFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTagAddFragment.TagAddFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTagAddFragment.TagAddFragmentSubcomponent.Factory get() {
        return new TagAddFragmentSubcomponentFactory(appComponent);
      }
    };
    this.cardCoverFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCardCoverFragment.CardCoverFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCardCoverFragment.CardCoverFragmentSubcomponent.Factory get() {
        return new CardCoverFragmentSubcomponentFactory(appComponent);
      }
    };
    this.cardEditFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCardEditFragment.CardEditFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCardEditFragment.CardEditFragmentSubcomponent.Factory get() {
        return new CardEditFragmentSubcomponentFactory(appComponent);
      }
    };
    this.cardMoveFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCardMoveFragment.CardMoveFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCardMoveFragment.CardMoveFragmentSubcomponent.Factory get() {
        return new CardMoveFragmentSubcomponentFactory(appComponent);
      }
    };
    this.tagUpdateFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTagUpdateFragment.TagUpdateFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTagUpdateFragment.TagUpdateFragmentSubcomponent.Factory get() {
        return new TagUpdateFragmentSubcomponentFactory(appComponent);
      }
    };
    this.readerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReaderActivity.ReaderActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReaderActivity.ReaderActivitySubcomponent.Factory get() {
        return new ReaderActivitySubcomponentFactory(appComponent);
      }
    };
    this.previewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Factory get() {
        return new PreviewActivitySubcomponentFactory(appComponent);
      }
    };
    this.actionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindActionActivity.ActionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindActionActivity.ActionActivitySubcomponent.Factory get() {
        return new ActionActivitySubcomponentFactory(appComponent);
      }
    };
    this.markActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMarkActivity.MarkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMarkActivity.MarkActivitySubcomponent.Factory get() {
        return new MarkActivitySubcomponentFactory(appComponent);
      }
    };
    this.createMarkActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCreateMarkActivity.CreateMarkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCreateMarkActivity.CreateMarkActivitySubcomponent.Factory get() {
        return new CreateMarkActivitySubcomponentFactory(appComponent);
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(appComponent);
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory(appComponent);
      }
    };
    this.aboutActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentFactory(appComponent);
      }
    };
    this.superSettingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSuperSettingActivity.SuperSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSuperSettingActivity.SuperSettingActivitySubcomponent.Factory get() {
        return new SuperSettingActivitySubcomponentFactory(appComponent);
      }
    };
    this.accountActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent.Factory get() {
        return new AccountActivitySubcomponentFactory(appComponent);
      }
    };
    this.userGuideActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUserGuideActivity.UserGuideActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUserGuideActivity.UserGuideActivitySubcomponent.Factory get() {
        return new UserGuideActivitySubcomponentFactory(appComponent);
      }
    };
    this.userGuideDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUserGuideDetailActivity.UserGuideDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUserGuideDetailActivity.UserGuideDetailActivitySubcomponent.Factory get() {
        return new UserGuideDetailActivitySubcomponentFactory(appComponent);
      }
    };
    this.webviewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebviewActivity.WebviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebviewActivity.WebviewActivitySubcomponent.Factory get() {
        return new WebviewActivitySubcomponentFactory(appComponent);
      }
    };
    this.historySyncActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHistorySyncActivity.HistorySyncActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHistorySyncActivity.HistorySyncActivitySubcomponent.Factory get() {
        return new HistorySyncActivitySubcomponentFactory(appComponent);
      }
    };
    this.whiteListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWhiteListActivity.WhiteListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWhiteListActivity.WhiteListActivitySubcomponent.Factory get() {
        return new WhiteListActivitySubcomponentFactory(appComponent);
      }
    };
    this.shareManagerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShareManagerActivity.ShareManagerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShareManagerActivity.ShareManagerActivitySubcomponent.Factory get() {
        return new ShareManagerActivitySubcomponentFactory(appComponent);
      }
    };
    this.historySearchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHistorySearchActivity.HistorySearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHistorySearchActivity.HistorySearchActivitySubcomponent.Factory get() {
        return new HistorySearchActivitySubcomponentFactory(appComponent);
      }
    };
    this.proAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindProAccountActivity.ProAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindProAccountActivity.ProAccountActivitySubcomponent.Factory get() {
        return new ProAccountActivitySubcomponentFactory(appComponent);
      }
    };
    this.preferencesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPreferencesActivity.PreferencesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPreferencesActivity.PreferencesActivitySubcomponent.Factory get() {
        return new PreferencesActivitySubcomponentFactory(appComponent);
      }
    };
    this.themeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindThemeActivity.ThemeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindThemeActivity.ThemeActivitySubcomponent.Factory get() {
        return new ThemeActivitySubcomponentFactory(appComponent);
      }
    };
    this.tagMoveFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTagMoveFragment.TagMoveFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTagMoveFragment.TagMoveFragmentSubcomponent.Factory get() {
        return new TagMoveFragmentSubcomponentFactory(appComponent);
      }
    };
    // InstanceFactory returns the same Application on every get; the builder has already rejected
    // a null one.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context is memoized here so that both the database and the preferences helper are built over
    // one object.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // This name must be assigned before the database line below captures it.
    this.provideDataBaseeNameProvider = AppModule_ProvideDataBaseeNameFactory.create(appModuleParam);
    // Memoized: the component opens one AppDatabase, and both AppDbHelper and
    // CaldedexDataManagerHolder get that same instance. It depends on the name and Context providers
    // above, so it cannot move above them.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, provideDataBaseeNameProvider, provideContextProvider));
    // Assigned only after the database provider, because the factory captures that field now and
    // calls it later.
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(provideAppDatabaseProvider));
    // Built from the memoized AppDbHelper. This line must stay after the AppDbHelper assignment
    // above.
    this.provideDbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(appModuleParam, appDbHelperProvider));
    // Unscoped, because the memoized layers above it already limit how often it runs.
    this.providePreferenceNameProvider = AppModule_ProvidePreferenceNameFactory.create(appModuleParam);
    // Must be set before jsonProtectedApiHeaderProvider, which captures it two lines below.
    this.provideApiContentTypeProvider = AppModule_ProvideApiContentTypeFactory.create(appModuleParam);
    // Needs the Context and preference-name providers, which are both already assigned above.
    this.appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider);
    // Must precede both header providers and AppDataManager, since all three capture it.
    this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(appModuleParam, appPreferencesHelperProvider));
    // Reads the content type and the preferences helper. Moving this line above either of those
    // assignments would leave it holding null.
    this.jsonProtectedApiHeaderProvider = DoubleCheck.provider(AppModule_JsonProtectedApiHeaderFactory.create(appModuleParam, provideApiContentTypeProvider, providePreferencesHelperProvider));
    // Reads only the preferences helper.
    this.jsonProtectedHeaderProvider = DoubleCheck.provider(AppModule_JsonProtectedHeaderFactory.create(appModuleParam, providePreferencesHelperProvider));
    // Combines both header parts, so it must follow both of their assignments.
    this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create(jsonProtectedApiHeaderProvider, jsonProtectedHeaderProvider));
    // AppApiHelper depends on the ApiHeader built just above.
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider));
    // Module-provided ApiHelper over AppApiHelper, memoized separately from it.
    this.provideApiHelperProvider = DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(appModuleParam, appApiHelperProvider));
    // The last helper-level binding: it captures the Context, DbHelper, PreferencesHelper and
    // ApiHelper providers, all of which are set above. Its single instance is also what
    // CaldedexDataManagerHolder receives.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, provideDbHelperProvider, providePreferencesHelperProvider, provideApiHelperProvider));
    // Memoized DataManager produced by the module from the AppDataManager provider;
    // ViewModelProviderFactory reads it.
    this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(appModuleParam, appDataManagerProvider));
    // Unscoped scheduler binding. The module method runs whenever a caller asks, which in the
    // shown code means once.
    this.provideSchedulerProvider = AppModule_ProvideSchedulerProviderFactory.create(appModuleParam);
    // First get from any screen, traced: DataManager, then AppDataManager, then Context, DbHelper
    // (AppDbHelper, AppDatabase, name), PreferencesHelper (AppPreferencesHelper, preference name),
    // and ApiHelper (AppApiHelper, ApiHeader, both header parts, content type). It then asks for a
    // SchedulerProvider. Every later get returns the cached factory without touching that chain.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(provideDataManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(CaldedexDataManagerHolder holder) {
    injectCaldedexDataManagerHolder(holder);
  }

  // Builds a new 31-entry dispatching injector and stores it in the App. Activities and fragments
  // registered at root level are then injected through it.
  private App injectApp(App instance) {
    App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Receives instances from the same cache used by the screens, so a holder and the
  // ViewModelProviderFactory path never see two different databases or data managers.
  private CaldedexDataManagerHolder injectCaldedexDataManagerHolder(CaldedexDataManagerHolder instance) {
    // If this is the first request, this get builds the full AppDataManager chain, which also
    // opens the AppDatabase through AppDbHelper.
    CaldedexDataManagerHolder_MembersInjector.injectInstance(instance, appDataManagerProvider.get());
    // After the previous line the database provider is already cached, so this returns the
    // instance AppDbHelper holds rather than opening a second one.
    CaldedexDataManagerHolder_MembersInjector.injectDatabase(instance, provideAppDatabaseProvider.get());
    return instance;
  }

  // Collects the single required Application before a component can be built.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application fails here with an exception right away. Calling this method again
      // replaces the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application was never called, so a component cannot exist without its root
      // input.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule is made on each build, and each build produces an independent graph. Two
      // build calls yield two AppDatabase instances and two ViewModelProviderFactory instances.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  // Root-level factory: each create checks the activity for null and returns a new subcomponent
  // tied to it.
  private static final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Holds no providers of its own; its only job is to hand the shared ViewModelProviderFactory to
  // the activity.
  private static final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SplashActivity splashActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Reads the memoized factory through the parent component. Every splash instance therefore
     * gets the same object that every other screen receives.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Same pattern as the splash factory: a null check, then one new subcomponent per activity
  // instance.
  private static final class WXEntryActivitySubcomponentFactory implements ActivityBuilder_BindWXEntryActivity.WXEntryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WXEntryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindWXEntryActivity.WXEntryActivitySubcomponent create(
        WXEntryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WXEntryActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Injects only the shared ViewModelProviderFactory into the entry activity.
  private static final class WXEntryActivitySubcomponentImpl implements ActivityBuilder_BindWXEntryActivity.WXEntryActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WXEntryActivitySubcomponentImpl wXEntryActivitySubcomponentImpl = this;

    private WXEntryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WXEntryActivity wXEntryActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * The get call may be the first in the process, in which case it builds the whole graph as
     * traced at the end of initialize.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      WXEntryActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Each create yields a MainActivitySubcomponentImpl that owns five fragment factory providers
  // for that activity instance.
  private static final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // The only activity subcomponent with five child fragments. It keeps the activity instance so
  // fragment subcomponents can build their adapters from it.
  private static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Read by the Collect, Mark, Tag and Archive fragment subcomponents, which each pass it to
     * their module when building an adapter.
     */
    private final MainActivity mainActivity;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * These five providers exist per MainActivity subcomponent. The factories they return capture
     * this subcomponent, linking each fragment to the activity whose injector resolved it.
     */
    private Provider<MainModule_ProvideCollectFragmentFactory.CollectFragmentSubcomponent.Factory> collectFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideMarkFragmentFactory.MarkFragmentSubcomponent.Factory> markFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideTagFragmentFactory.TagFragmentSubcomponent.Factory> tagFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideArchiveFragmentFactory.ArchiveFragmentSubcomponent.Factory> archiveFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideSettingFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MainActivity mainActivityParam) {
      this.appComponent = appComponent;
      this.mainActivity = mainActivityParam;
      initialize(mainActivityParam);
    }

    /**
     * 36 entries: the 31 root entries copied from the parent component plus Collect, Mark, Tag,
     * Archive and More fragments. The size hint of 36 must track that total whenever an entry is
     * added.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(36).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(WXEntryActivity.class, (Provider) appComponent.wXEntryActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponent.loginActivitySubcomponentFactoryProvider).put(PDFViewerActivity.class, (Provider) appComponent.pDFViewerActivitySubcomponentFactoryProvider).put(TagAddFragment.class, (Provider) appComponent.tagAddFragmentSubcomponentFactoryProvider).put(CardCoverFragment.class, (Provider) appComponent.cardCoverFragmentSubcomponentFactoryProvider).put(CardEditFragment.class, (Provider) appComponent.cardEditFragmentSubcomponentFactoryProvider).put(CardMoveFragment.class, (Provider) appComponent.cardMoveFragmentSubcomponentFactoryProvider).put(TagUpdateFragment.class, (Provider) appComponent.tagUpdateFragmentSubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponent.readerActivitySubcomponentFactoryProvider).put(PreviewActivity.class, (Provider) appComponent.previewActivitySubcomponentFactoryProvider).put(ActionActivity.class, (Provider) appComponent.actionActivitySubcomponentFactoryProvider).put(MarkActivity.class, (Provider) appComponent.markActivitySubcomponentFactoryProvider).put(CreateMarkActivity.class, (Provider) appComponent.createMarkActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponent.aboutActivitySubcomponentFactoryProvider).put(SuperSettingActivity.class, (Provider) appComponent.superSettingActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) appComponent.accountActivitySubcomponentFactoryProvider).put(UserGuideActivity.class, (Provider) appComponent.userGuideActivitySubcomponentFactoryProvider).put(UserGuideDetailActivity.class, (Provider) appComponent.userGuideDetailActivitySubcomponentFactoryProvider).put(WebviewActivity.class, (Provider) appComponent.webviewActivitySubcomponentFactoryProvider).put(HistorySyncActivity.class, (Provider) appComponent.historySyncActivitySubcomponentFactoryProvider).put(WhiteListActivity.class, (Provider) appComponent.whiteListActivitySubcomponentFactoryProvider).put(ShareManagerActivity.class, (Provider) appComponent.shareManagerActivitySubcomponentFactoryProvider).put(HistorySearchActivity.class, (Provider) appComponent.historySearchActivitySubcomponentFactoryProvider).put(ProAccountActivity.class, (Provider) appComponent.proAccountActivitySubcomponentFactoryProvider).put(PreferencesActivity.class, (Provider) appComponent.preferencesActivitySubcomponentFactoryProvider).put(ThemeActivity.class, (Provider) appComponent.themeActivitySubcomponentFactoryProvider).put(TagMoveFragment.class, (Provider) appComponent.tagMoveFragmentSubcomponentFactoryProvider).put(CollectFragment.class, (Provider) collectFragmentSubcomponentFactoryProvider).put(MarkFragment.class, (Provider) markFragmentSubcomponentFactoryProvider).put(TagFragment.class, (Provider) tagFragmentSubcomponentFactoryProvider).put(ArchiveFragment.class, (Provider) archiveFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The injector built here is what MainActivity receives, so its fragments resolve against this
     * 36-entry map, not the App's 31-entry one.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must run before any fragment is injected; the constructor calls it after storing the
     * activity and the component.
     */
    private void initialize(final MainActivity mainActivityParam) {
      this.collectFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideCollectFragmentFactory.CollectFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_ProvideCollectFragmentFactory.CollectFragmentSubcomponent.Factory get() {
          return new CollectFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.markFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMarkFragmentFactory.MarkFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_ProvideMarkFragmentFactory.MarkFragmentSubcomponent.Factory get() {
          return new MarkFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.tagFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideTagFragmentFactory.TagFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_ProvideTagFragmentFactory.TagFragmentSubcomponent.Factory get() {
          return new TagFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.archiveFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideArchiveFragmentFactory.ArchiveFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_ProvideArchiveFragmentFactory.ArchiveFragmentSubcomponent.Factory get() {
          return new ArchiveFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideSettingFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_ProvideSettingFragment.MoreFragmentSubcomponent.Factory get() {
          return new MoreFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The fragment injector is set first and the factory second; each line only assigns a field,
     * so neither depends on the other having run.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Builds a new CollectFragmentModule on every create, so module state is never shared between
  // two fragment instances.
  private static final class CollectFragmentSubcomponentFactory implements MainModule_ProvideCollectFragmentFactory.CollectFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CollectFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideCollectFragmentFactory.CollectFragmentSubcomponent create(
        CollectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CollectFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, new CollectFragmentModule(), fragment);
    }
  }

  // Holds the module and the parent MainActivity subcomponent, whose activity is needed for the
  // adapter.
  private static final class CollectFragmentSubcomponentImpl implements MainModule_ProvideCollectFragmentFactory.CollectFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CollectFragmentModule collectFragmentModule;

    private final CollectFragmentSubcomponentImpl collectFragmentSubcomponentImpl = this;

    private CollectFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CollectFragmentModule collectFragmentModuleParam, CollectFragment collectFragmentParam) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.collectFragmentModule = collectFragmentModuleParam;
    }

    /**
     * Not cached: the module method runs each time this is called. With the host MainActivity as
     * input, injecting two CollectFragments yields two adapter calls.
     */
    private CollectAdapter collectAdapter() {
      return CollectFragmentModule_ProvideGroupBoxAdapterFactory.provideGroupBoxAdapter(collectFragmentModule, mainActivitySubcomponentImpl.mainActivity);
    }

    @Override
    public void inject(CollectFragment fragment) {
      injectCollectFragment(fragment);
    }

    /**
     * Sets the shared factory, then a CollectAdapter built for this fragment's host activity.
     */
    private CollectFragment injectCollectFragment(CollectFragment instance) {
      CollectFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      CollectFragment_MembersInjector.injectCollectAdapter(instance, collectAdapter());
      return instance;
    }
  }

  // Like the Collect factory, a fresh MarkFragmentModule is made per create.
  private static final class MarkFragmentSubcomponentFactory implements MainModule_ProvideMarkFragmentFactory.MarkFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MarkFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideMarkFragmentFactory.MarkFragmentSubcomponent create(MarkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarkFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, new MarkFragmentModule(), fragment);
    }
  }

  // Needs the parent MainActivity subcomponent only to reach its activity for the adapter.
  private static final class MarkFragmentSubcomponentImpl implements MainModule_ProvideMarkFragmentFactory.MarkFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MarkFragmentModule markFragmentModule;

    private final MarkFragmentSubcomponentImpl markFragmentSubcomponentImpl = this;

    private MarkFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MarkFragmentModule markFragmentModuleParam, MarkFragment markFragmentParam) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.markFragmentModule = markFragmentModuleParam;
    }

    /**
     * Uses MarkFragmentModule with MainActivity; HomeActivity's subcomponent produces its
     * SearchEngineAdapter through a different module.
     */
    private SearchEngineAdapter searchEngineAdapter() {
      return MarkFragmentModule_ProvideSearchEngineAdapterFactory.provideSearchEngineAdapter(markFragmentModule, mainActivitySubcomponentImpl.mainActivity);
    }

    @Override
    public void inject(MarkFragment fragment) {
      injectMarkFragment(fragment);
    }

    /**
     * The factory comes from the root cache, while the adapter is built fresh for this call.
     */
    private MarkFragment injectMarkFragment(MarkFragment instance) {
      MarkFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      MarkFragment_MembersInjector.injectSearchEngineAdapter(instance, searchEngineAdapter());
      return instance;
    }
  }

  // A new TagFragmentModule object backs each subcomponent this factory creates.
  private static final class TagFragmentSubcomponentFactory implements MainModule_ProvideTagFragmentFactory.TagFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TagFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideTagFragmentFactory.TagFragmentSubcomponent create(TagFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TagFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, new TagFragmentModule(), fragment);
    }
  }

  // Mirrors the Collect and Mark subcomponents: it keeps a module and the parent for the host
  // activity.
  private static final class TagFragmentSubcomponentImpl implements MainModule_ProvideTagFragmentFactory.TagFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TagFragmentModule tagFragmentModule;

    private final TagFragmentSubcomponentImpl tagFragmentSubcomponentImpl = this;

    private TagFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TagFragmentModule tagFragmentModuleParam, TagFragment tagFragmentParam) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.tagFragmentModule = tagFragmentModuleParam;
    }

    /**
     * Calls the module on every invocation with the host MainActivity, so each injected
     * TagFragment gets its own adapter call.
     */
    private TagAdapter tagAdapter() {
      return TagFragmentModule_ProvideTagAdapterFactory.provideTagAdapter(tagFragmentModule, mainActivitySubcomponentImpl.mainActivity);
    }

    @Override
    public void inject(TagFragment fragment) {
      injectTagFragment(fragment);
    }

    /**
     * Two assignments: the shared factory and a TagAdapter.
     */
    private TagFragment injectTagFragment(TagFragment instance) {
      TagFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      TagFragment_MembersInjector.injectTagAdapter(instance, tagAdapter());
      return instance;
    }
  }

  // Creates a new ArchiveFragmentModule per fragment instance.
  private static final class ArchiveFragmentSubcomponentFactory implements MainModule_ProvideArchiveFragmentFactory.ArchiveFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ArchiveFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideArchiveFragmentFactory.ArchiveFragmentSubcomponent create(
        ArchiveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArchiveFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, new ArchiveFragmentModule(), fragment);
    }
  }

  // Reuses the CollectAdapter type, but it is built through ArchiveFragmentModule rather than
  // CollectFragmentModule, so the two fragments can configure it differently.
  private static final class ArchiveFragmentSubcomponentImpl implements MainModule_ProvideArchiveFragmentFactory.ArchiveFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ArchiveFragmentModule archiveFragmentModule;

    private final ArchiveFragmentSubcomponentImpl archiveFragmentSubcomponentImpl = this;

    private ArchiveFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ArchiveFragmentModule archiveFragmentModuleParam, ArchiveFragment archiveFragmentParam) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.archiveFragmentModule = archiveFragmentModuleParam;
    }

    /**
     * The method is named after its return type; its value comes from ArchiveFragmentModule, not
     * the Collect module.
     */
    private CollectAdapter collectAdapter() {
      return ArchiveFragmentModule_ProvideGroupBoxAdapterFactory.provideGroupBoxAdapter(archiveFragmentModule, mainActivitySubcomponentImpl.mainActivity);
    }

    @Override
    public void inject(ArchiveFragment fragment) {
      injectArchiveFragment(fragment);
    }

    private ArchiveFragment injectArchiveFragment(ArchiveFragment instance) {
      ArchiveFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      // The adapter is stored through the group drag tree member of ArchiveFragment, not through a
      // collectAdapter member.
      ArchiveFragment_MembersInjector.injectGroupDragTreeAdapter(instance, collectAdapter());
      return instance;
    }
  }

  // The only MainActivity child factory that creates no module, because its fragment needs no
  // adapter.
  private static final class MoreFragmentSubcomponentFactory implements MainModule_ProvideSettingFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideSettingFragment.MoreFragmentSubcomponent create(MoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Holds the parent subcomponent but injects only the shared factory.
  private static final class MoreFragmentSubcomponentImpl implements MainModule_ProvideSettingFragment.MoreFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MoreFragmentSubcomponentImpl moreFragmentSubcomponentImpl = this;

    private MoreFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MoreFragment moreFragmentParam) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-level factory for LoginActivity, with the same null check and one subcomponent per
  // activity.
  private static final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Needs only the parent component, which it reads to reach the factory provider.
  private static final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private LoginActivitySubcomponentImpl(DaggerAppComponent appComponent,
        LoginActivity loginActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Login screens get the same ViewModelProviderFactory instance as every other screen.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-level factory for the PDF viewer activity.
  private static final class PDFViewerActivitySubcomponentFactory implements ActivityBuilder_BindPDFViewerActivity.PDFViewerActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PDFViewerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPDFViewerActivity.PDFViewerActivitySubcomponent create(
        PDFViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PDFViewerActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Carries no module and no fragment map; it performs a single field injection.
  private static final class PDFViewerActivitySubcomponentImpl implements ActivityBuilder_BindPDFViewerActivity.PDFViewerActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PDFViewerActivitySubcomponentImpl pDFViewerActivitySubcomponentImpl = this;

    private PDFViewerActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PDFViewerActivity pDFViewerActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PDFViewerActivity activity) {
      injectPDFViewerActivity(activity);
    }

    /**
     * Only the shared factory is injected; no adapter is built for this screen.
     */
    private PDFViewerActivity injectPDFViewerActivity(PDFViewerActivity instance) {
      PDFViewerActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Registered at root rather than under an activity, so this fragment can be injected from the
  // App's injector or from any activity-level map.
  private static final class TagAddFragmentSubcomponentFactory implements ActivityBuilder_BindTagAddFragment.TagAddFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TagAddFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindTagAddFragment.TagAddFragmentSubcomponent create(TagAddFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TagAddFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  // Has no activity reference, so nothing it injects can depend on a particular host activity.
  private static final class TagAddFragmentSubcomponentImpl implements ActivityBuilder_BindTagAddFragment.TagAddFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final TagAddFragmentSubcomponentImpl tagAddFragmentSubcomponentImpl = this;

    private TagAddFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        TagAddFragment tagAddFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TagAddFragment fragment) {
      injectTagAddFragment(fragment);
    }

    /**
     * Only the shared factory is set.
     */
    private TagAddFragment injectTagAddFragment(TagAddFragment instance) {
      TagAddFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Another root-registered fragment factory; it appears in all seven dispatch maps.
  private static final class CardCoverFragmentSubcomponentFactory implements ActivityBuilder_BindCardCoverFragment.CardCoverFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CardCoverFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindCardCoverFragment.CardCoverFragmentSubcomponent create(
        CardCoverFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardCoverFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  // Plain subcomponent that injects one field.
  private static final class CardCoverFragmentSubcomponentImpl implements ActivityBuilder_BindCardCoverFragment.CardCoverFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final CardCoverFragmentSubcomponentImpl cardCoverFragmentSubcomponentImpl = this;

    private CardCoverFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CardCoverFragment cardCoverFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CardCoverFragment fragment) {
      injectCardCoverFragment(fragment);
    }

    /**
     * Injects only the shared factory.
     */
    private CardCoverFragment injectCardCoverFragment(CardCoverFragment instance) {
      CardCoverFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-registered, so the fragment resolves no matter which activity hosts it.
  private static final class CardEditFragmentSubcomponentFactory implements ActivityBuilder_BindCardEditFragment.CardEditFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CardEditFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindCardEditFragment.CardEditFragmentSubcomponent create(
        CardEditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardEditFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  // Holds the parent component only.
  private static final class CardEditFragmentSubcomponentImpl implements ActivityBuilder_BindCardEditFragment.CardEditFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final CardEditFragmentSubcomponentImpl cardEditFragmentSubcomponentImpl = this;

    private CardEditFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CardEditFragment cardEditFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CardEditFragment fragment) {
      injectCardEditFragment(fragment);
    }

    /**
     * The single injected member is the shared factory.
     */
    private CardEditFragment injectCardEditFragment(CardEditFragment instance) {
      CardEditFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-registered fragment factory, like the card cover and edit ones.
  private static final class CardMoveFragmentSubcomponentFactory implements ActivityBuilder_BindCardMoveFragment.CardMoveFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CardMoveFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindCardMoveFragment.CardMoveFragmentSubcomponent create(
        CardMoveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardMoveFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  // Injects the shared factory and nothing else.
  private static final class CardMoveFragmentSubcomponentImpl implements ActivityBuilder_BindCardMoveFragment.CardMoveFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final CardMoveFragmentSubcomponentImpl cardMoveFragmentSubcomponentImpl = this;

    private CardMoveFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CardMoveFragment cardMoveFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CardMoveFragment fragment) {
      injectCardMoveFragment(fragment);
    }

    /**
     * Same injection as the other card fragments.
     */
    private CardMoveFragment injectCardMoveFragment(CardMoveFragment instance) {
      CardMoveFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-registered factory for the tag update fragment.
  private static final class TagUpdateFragmentSubcomponentFactory implements ActivityBuilder_BindTagUpdateFragment.TagUpdateFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TagUpdateFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindTagUpdateFragment.TagUpdateFragmentSubcomponent create(
        TagUpdateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TagUpdateFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  // Has no module and no activity, and injects one field.
  private static final class TagUpdateFragmentSubcomponentImpl implements ActivityBuilder_BindTagUpdateFragment.TagUpdateFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final TagUpdateFragmentSubcomponentImpl tagUpdateFragmentSubcomponentImpl = this;

    private TagUpdateFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        TagUpdateFragment tagUpdateFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TagUpdateFragment fragment) {
      injectTagUpdateFragment(fragment);
    }

    /**
     * Injects only the shared factory.
     */
    private TagUpdateFragment injectTagUpdateFragment(TagUpdateFragment instance) {
      TagUpdateFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Creates a Reader subcomponent, which in turn carries its own ArticleFragment factory provider.
  private static final class ReaderActivitySubcomponentFactory implements ActivityBuilder_BindReaderActivity.ReaderActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReaderActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindReaderActivity.ReaderActivitySubcomponent create(ReaderActivity activity
        ) {
      Preconditions.checkNotNull(activity);
      return new ReaderActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Adds an ArticleFragment entry to its own dispatch map. The App-level 31-entry map has no
  // ArticleFragment key, so only an injector built here or in the Preview subcomponent can resolve
  // that class.
  private static final class ReaderActivitySubcomponentImpl implements ActivityBuilder_BindReaderActivity.ReaderActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl = this;

    /**
     * Set in initialize; it leads to ReaderArticleFragmentSubcomponentFactory, not the Preview
     * one.
     */
    private Provider<ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

    private ReaderActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ReaderActivity readerActivityParam) {
      this.appComponent = appComponent;
      initialize(readerActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 32 entries: the 31 root entries plus ArticleFragment mapped to this activity's own
      // provider.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(WXEntryActivity.class, (Provider) appComponent.wXEntryActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponent.loginActivitySubcomponentFactoryProvider).put(PDFViewerActivity.class, (Provider) appComponent.pDFViewerActivitySubcomponentFactoryProvider).put(TagAddFragment.class, (Provider) appComponent.tagAddFragmentSubcomponentFactoryProvider).put(CardCoverFragment.class, (Provider) appComponent.cardCoverFragmentSubcomponentFactoryProvider).put(CardEditFragment.class, (Provider) appComponent.cardEditFragmentSubcomponentFactoryProvider).put(CardMoveFragment.class, (Provider) appComponent.cardMoveFragmentSubcomponentFactoryProvider).put(TagUpdateFragment.class, (Provider) appComponent.tagUpdateFragmentSubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponent.readerActivitySubcomponentFactoryProvider).put(PreviewActivity.class, (Provider) appComponent.previewActivitySubcomponentFactoryProvider).put(ActionActivity.class, (Provider) appComponent.actionActivitySubcomponentFactoryProvider).put(MarkActivity.class, (Provider) appComponent.markActivitySubcomponentFactoryProvider).put(CreateMarkActivity.class, (Provider) appComponent.createMarkActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponent.aboutActivitySubcomponentFactoryProvider).put(SuperSettingActivity.class, (Provider) appComponent.superSettingActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) appComponent.accountActivitySubcomponentFactoryProvider).put(UserGuideActivity.class, (Provider) appComponent.userGuideActivitySubcomponentFactoryProvider).put(UserGuideDetailActivity.class, (Provider) appComponent.userGuideDetailActivitySubcomponentFactoryProvider).put(WebviewActivity.class, (Provider) appComponent.webviewActivitySubcomponentFactoryProvider).put(HistorySyncActivity.class, (Provider) appComponent.historySyncActivitySubcomponentFactoryProvider).put(WhiteListActivity.class, (Provider) appComponent.whiteListActivitySubcomponentFactoryProvider).put(ShareManagerActivity.class, (Provider) appComponent.shareManagerActivitySubcomponentFactoryProvider).put(HistorySearchActivity.class, (Provider) appComponent.historySearchActivitySubcomponentFactoryProvider).put(ProAccountActivity.class, (Provider) appComponent.proAccountActivitySubcomponentFactoryProvider).put(PreferencesActivity.class, (Provider) appComponent.preferencesActivitySubcomponentFactoryProvider).put(ThemeActivity.class, (Provider) appComponent.themeActivitySubcomponentFactoryProvider).put(TagMoveFragment.class, (Provider) appComponent.tagMoveFragmentSubcomponentFactoryProvider).put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The provider it creates captures this subcomponent, so each ArticleFragment factory built
     * later is tied to this Reader instance.
     */
    private void initialize(final ReaderActivity readerActivityParam) {
      this.articleFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory get() {
          return new ReaderArticleFragmentSubcomponentFactory(appComponent, readerActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReaderActivity activity) {
      injectReaderActivity(activity);
    }

    /**
     * The fragment injector carrying the ArticleFragment entry is set first, then the shared
     * factory.
     */
    private ReaderActivity injectReaderActivity(ReaderActivity instance) {
      ReaderActivity_MembersInjector.injectFragmentAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ReaderActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Holds the Reader subcomponent so that fragment subcomponents stay linked to their host.
  private static final class ReaderArticleFragmentSubcomponentFactory implements ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    private ReaderArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;
    }

    @Override
    public ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent create(
        ArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReaderArticleFragmentSubcomponentImpl(appComponent, readerActivitySubcomponentImpl, fragment);
    }
  }

  // Injects the same members as PreviewArticleFragmentSubcomponentImpl, but it is a separate type
  // registered only under ReaderActivity.
  private static final class ReaderArticleFragmentSubcomponentImpl implements ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    private final ReaderArticleFragmentSubcomponentImpl readerArticleFragmentSubcomponentImpl = this;

    private ReaderArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl,
        ArticleFragment articleFragmentParam) {
      this.appComponent = appComponent;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;
    }

    @Override
    public void inject(ArticleFragment fragment) {
      injectArticleFragment(fragment);
    }

    /**
     * Only the shared factory is injected.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      ArticleFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Creates a Preview subcomponent that has its own ArticleFragment registration.
  private static final class PreviewActivitySubcomponentFactory implements ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PreviewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent create(
        PreviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PreviewActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Same shape as the Reader subcomponent: one extra fragment entry on top of the 31 root entries.
  private static final class PreviewActivitySubcomponentImpl implements ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PreviewActivitySubcomponentImpl previewActivitySubcomponentImpl = this;

    /**
     * Uses the PreviewModule-side factory type, which is distinct from the Reader one with the
     * same fragment class.
     */
    private Provider<PreviewModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

    private PreviewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PreviewActivity previewActivityParam) {
      this.appComponent = appComponent;
      initialize(previewActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 32 entries, with ArticleFragment pointing at this activity's provider rather than
      // Reader's.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(WXEntryActivity.class, (Provider) appComponent.wXEntryActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponent.loginActivitySubcomponentFactoryProvider).put(PDFViewerActivity.class, (Provider) appComponent.pDFViewerActivitySubcomponentFactoryProvider).put(TagAddFragment.class, (Provider) appComponent.tagAddFragmentSubcomponentFactoryProvider).put(CardCoverFragment.class, (Provider) appComponent.cardCoverFragmentSubcomponentFactoryProvider).put(CardEditFragment.class, (Provider) appComponent.cardEditFragmentSubcomponentFactoryProvider).put(CardMoveFragment.class, (Provider) appComponent.cardMoveFragmentSubcomponentFactoryProvider).put(TagUpdateFragment.class, (Provider) appComponent.tagUpdateFragmentSubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponent.readerActivitySubcomponentFactoryProvider).put(PreviewActivity.class, (Provider) appComponent.previewActivitySubcomponentFactoryProvider).put(ActionActivity.class, (Provider) appComponent.actionActivitySubcomponentFactoryProvider).put(MarkActivity.class, (Provider) appComponent.markActivitySubcomponentFactoryProvider).put(CreateMarkActivity.class, (Provider) appComponent.createMarkActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponent.aboutActivitySubcomponentFactoryProvider).put(SuperSettingActivity.class, (Provider) appComponent.superSettingActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) appComponent.accountActivitySubcomponentFactoryProvider).put(UserGuideActivity.class, (Provider) appComponent.userGuideActivitySubcomponentFactoryProvider).put(UserGuideDetailActivity.class, (Provider) appComponent.userGuideDetailActivitySubcomponentFactoryProvider).put(WebviewActivity.class, (Provider) appComponent.webviewActivitySubcomponentFactoryProvider).put(HistorySyncActivity.class, (Provider) appComponent.historySyncActivitySubcomponentFactoryProvider).put(WhiteListActivity.class, (Provider) appComponent.whiteListActivitySubcomponentFactoryProvider).put(ShareManagerActivity.class, (Provider) appComponent.shareManagerActivitySubcomponentFactoryProvider).put(HistorySearchActivity.class, (Provider) appComponent.historySearchActivitySubcomponentFactoryProvider).put(ProAccountActivity.class, (Provider) appComponent.proAccountActivitySubcomponentFactoryProvider).put(PreferencesActivity.class, (Provider) appComponent.preferencesActivitySubcomponentFactoryProvider).put(ThemeActivity.class, (Provider) appComponent.themeActivitySubcomponentFactoryProvider).put(TagMoveFragment.class, (Provider) appComponent.tagMoveFragmentSubcomponentFactoryProvider).put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Captures this subcomponent so fragments are created under the Preview host.
     */
    private void initialize(final PreviewActivity previewActivityParam) {
      this.articleFragmentSubcomponentFactoryProvider = new Provider<PreviewModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory>() {
        @Override
        public PreviewModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory get() {
          return new PreviewArticleFragmentSubcomponentFactory(appComponent, previewActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PreviewActivity activity) {
      injectPreviewActivity(activity);
    }

    /**
     * Sets the preview-specific fragment injector and the shared factory.
     */
    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      PreviewActivity_MembersInjector.injectFragmentAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PreviewActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ArticleFragment subcomponents under a PreviewActivity.
  private static final class PreviewArticleFragmentSubcomponentFactory implements PreviewModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PreviewActivitySubcomponentImpl previewActivitySubcomponentImpl;

    private PreviewArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PreviewActivitySubcomponentImpl previewActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.previewActivitySubcomponentImpl = previewActivitySubcomponentImpl;
    }

    @Override
    public PreviewModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent create(
        ArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PreviewArticleFragmentSubcomponentImpl(appComponent, previewActivitySubcomponentImpl, fragment);
    }
  }

  // Keeps the Preview parent, although its injection needs only the shared factory.
  private static final class PreviewArticleFragmentSubcomponentImpl implements PreviewModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PreviewActivitySubcomponentImpl previewActivitySubcomponentImpl;

    private final PreviewArticleFragmentSubcomponentImpl previewArticleFragmentSubcomponentImpl = this;

    private PreviewArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PreviewActivitySubcomponentImpl previewActivitySubcomponentImpl,
        ArticleFragment articleFragmentParam) {
      this.appComponent = appComponent;
      this.previewActivitySubcomponentImpl = previewActivitySubcomponentImpl;
    }

    @Override
    public void inject(ArticleFragment fragment) {
      injectArticleFragment(fragment);
    }

    /**
     * The body is the same as the Reader variant: it injects just the shared factory.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      ArticleFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Creates an Action subcomponent with two child fragment providers.
  private static final class ActionActivitySubcomponentFactory implements ActivityBuilder_BindActionActivity.ActionActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ActionActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindActionActivity.ActionActivitySubcomponent create(ActionActivity activity
        ) {
      Preconditions.checkNotNull(activity);
      return new ActionActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Keeps the activity because CustomActionFragment's adapter is built from it;
  // QuickActionFragment needs no adapter.
  private static final class ActionActivitySubcomponentImpl implements ActivityBuilder_BindActionActivity.ActionActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Read by CustomActionFragmentSubcomponentImpl when building its ActionAdapter.
     */
    private final ActionActivity actionActivity;

    private final ActionActivitySubcomponentImpl actionActivitySubcomponentImpl = this;

    /**
     * This provider and the next are set in initialize and are tied to this activity's
     * subcomponent.
     */
    private Provider<ActionModule_ProvideQuickActionFragmentFactory.QuickActionFragmentSubcomponent.Factory> quickActionFragmentSubcomponentFactoryProvider;

    private Provider<ActionModule_ProvideCustomActionFragmentFactory.CustomActionFragmentSubcomponent.Factory> customActionFragmentSubcomponentFactoryProvider;

    private ActionActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ActionActivity actionActivityParam) {
      this.appComponent = appComponent;
      this.actionActivity = actionActivityParam;
      initialize(actionActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 33 entries: the 31 root entries plus the quick and custom action fragments.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(WXEntryActivity.class, (Provider) appComponent.wXEntryActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponent.loginActivitySubcomponentFactoryProvider).put(PDFViewerActivity.class, (Provider) appComponent.pDFViewerActivitySubcomponentFactoryProvider).put(TagAddFragment.class, (Provider) appComponent.tagAddFragmentSubcomponentFactoryProvider).put(CardCoverFragment.class, (Provider) appComponent.cardCoverFragmentSubcomponentFactoryProvider).put(CardEditFragment.class, (Provider) appComponent.cardEditFragmentSubcomponentFactoryProvider).put(CardMoveFragment.class, (Provider) appComponent.cardMoveFragmentSubcomponentFactoryProvider).put(TagUpdateFragment.class, (Provider) appComponent.tagUpdateFragmentSubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponent.readerActivitySubcomponentFactoryProvider).put(PreviewActivity.class, (Provider) appComponent.previewActivitySubcomponentFactoryProvider).put(ActionActivity.class, (Provider) appComponent.actionActivitySubcomponentFactoryProvider).put(MarkActivity.class, (Provider) appComponent.markActivitySubcomponentFactoryProvider).put(CreateMarkActivity.class, (Provider) appComponent.createMarkActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponent.aboutActivitySubcomponentFactoryProvider).put(SuperSettingActivity.class, (Provider) appComponent.superSettingActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) appComponent.accountActivitySubcomponentFactoryProvider).put(UserGuideActivity.class, (Provider) appComponent.userGuideActivitySubcomponentFactoryProvider).put(UserGuideDetailActivity.class, (Provider) appComponent.userGuideDetailActivitySubcomponentFactoryProvider).put(WebviewActivity.class, (Provider) appComponent.webviewActivitySubcomponentFactoryProvider).put(HistorySyncActivity.class, (Provider) appComponent.historySyncActivitySubcomponentFactoryProvider).put(WhiteListActivity.class, (Provider) appComponent.whiteListActivitySubcomponentFactoryProvider).put(ShareManagerActivity.class, (Provider) appComponent.shareManagerActivitySubcomponentFactoryProvider).put(HistorySearchActivity.class, (Provider) appComponent.historySearchActivitySubcomponentFactoryProvider).put(ProAccountActivity.class, (Provider) appComponent.proAccountActivitySubcomponentFactoryProvider).put(PreferencesActivity.class, (Provider) appComponent.preferencesActivitySubcomponentFactoryProvider).put(ThemeActivity.class, (Provider) appComponent.themeActivitySubcomponentFactoryProvider).put(TagMoveFragment.class, (Provider) appComponent.tagMoveFragmentSubcomponentFactoryProvider).put(QuickActionFragment.class, (Provider) quickActionFragmentSubcomponentFactoryProvider).put(CustomActionFragment.class, (Provider) customActionFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Both providers capture this subcomponent so that fragment factories can reach
     * actionActivity.
     */
    private void initialize(final ActionActivity actionActivityParam) {
      this.quickActionFragmentSubcomponentFactoryProvider = new Provider<ActionModule_ProvideQuickActionFragmentFactory.QuickActionFragmentSubcomponent.Factory>() {
        @Override
        public ActionModule_ProvideQuickActionFragmentFactory.QuickActionFragmentSubcomponent.Factory get() {
          return new QuickActionFragmentSubcomponentFactory(appComponent, actionActivitySubcomponentImpl);
        }
      };
      this.customActionFragmentSubcomponentFactoryProvider = new Provider<ActionModule_ProvideCustomActionFragmentFactory.CustomActionFragmentSubcomponent.Factory>() {
        @Override
        public ActionModule_ProvideCustomActionFragmentFactory.CustomActionFragmentSubcomponent.Factory get() {
          return new CustomActionFragmentSubcomponentFactory(appComponent, actionActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActionActivity activity) {
      injectActionActivity(activity);
    }

    /**
     * The fragment injector from the 33-entry map, then the shared factory.
     */
    private ActionActivity injectActionActivity(ActionActivity instance) {
      ActionActivity_MembersInjector.injectFragmentAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActionActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Creates a QuickAction subcomponent without a module.
  private static final class QuickActionFragmentSubcomponentFactory implements ActionModule_ProvideQuickActionFragmentFactory.QuickActionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ActionActivitySubcomponentImpl actionActivitySubcomponentImpl;

    private QuickActionFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ActionActivitySubcomponentImpl actionActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.actionActivitySubcomponentImpl = actionActivitySubcomponentImpl;
    }

    @Override
    public ActionModule_ProvideQuickActionFragmentFactory.QuickActionFragmentSubcomponent create(
        QuickActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuickActionFragmentSubcomponentImpl(appComponent, actionActivitySubcomponentImpl, fragment);
    }
  }

  // Holds the Action parent; it injects only the shared factory.
  private static final class QuickActionFragmentSubcomponentImpl implements ActionModule_ProvideQuickActionFragmentFactory.QuickActionFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ActionActivitySubcomponentImpl actionActivitySubcomponentImpl;

    private final QuickActionFragmentSubcomponentImpl quickActionFragmentSubcomponentImpl = this;

    private QuickActionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ActionActivitySubcomponentImpl actionActivitySubcomponentImpl,
        QuickActionFragment quickActionFragmentParam) {
      this.appComponent = appComponent;
      this.actionActivitySubcomponentImpl = actionActivitySubcomponentImpl;
    }

    @Override
    public void inject(QuickActionFragment fragment) {
      injectQuickActionFragment(fragment);
    }

    /**
     * The single injection is the shared factory.
     */
    private QuickActionFragment injectQuickActionFragment(QuickActionFragment instance) {
      QuickActionFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Makes a new CustomActionFragmentModule for each created subcomponent.
  private static final class CustomActionFragmentSubcomponentFactory implements ActionModule_ProvideCustomActionFragmentFactory.CustomActionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ActionActivitySubcomponentImpl actionActivitySubcomponentImpl;

    private CustomActionFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ActionActivitySubcomponentImpl actionActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.actionActivitySubcomponentImpl = actionActivitySubcomponentImpl;
    }

    @Override
    public ActionModule_ProvideCustomActionFragmentFactory.CustomActionFragmentSubcomponent create(
        CustomActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomActionFragmentSubcomponentImpl(appComponent, actionActivitySubcomponentImpl, new CustomActionFragmentModule(), fragment);
    }
  }

  // Uses the parent Action subcomponent's activity as the adapter input.
  private static final class CustomActionFragmentSubcomponentImpl implements ActionModule_ProvideCustomActionFragmentFactory.CustomActionFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ActionActivitySubcomponentImpl actionActivitySubcomponentImpl;

    private final CustomActionFragmentModule customActionFragmentModule;

    private final CustomActionFragmentSubcomponentImpl customActionFragmentSubcomponentImpl = this;

    private CustomActionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ActionActivitySubcomponentImpl actionActivitySubcomponentImpl,
        CustomActionFragmentModule customActionFragmentModuleParam,
        CustomActionFragment customActionFragmentParam) {
      this.appComponent = appComponent;
      this.actionActivitySubcomponentImpl = actionActivitySubcomponentImpl;
      this.customActionFragmentModule = customActionFragmentModuleParam;
    }

    /**
     * Not cached: each call passes the module and the host ActionActivity to the module method.
     */
    private ActionAdapter actionAdapter() {
      return CustomActionFragmentModule_ProvideActionAdapterFactory.provideActionAdapter(customActionFragmentModule, actionActivitySubcomponentImpl.actionActivity);
    }

    @Override
    public void inject(CustomActionFragment fragment) {
      injectCustomActionFragment(fragment);
    }

    /**
     * Sets the shared factory and then a freshly built ActionAdapter.
     */
    private CustomActionFragment injectCustomActionFragment(CustomActionFragment instance) {
      CustomActionFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      CustomActionFragment_MembersInjector.injectActionAdapter(instance, actionAdapter());
      return instance;
    }
  }

  // Creates a new MarkModule per activity instance and passes it in with the activity.
  private static final class MarkActivitySubcomponentFactory implements ActivityBuilder_BindMarkActivity.MarkActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MarkActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMarkActivity.MarkActivitySubcomponent create(MarkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MarkActivitySubcomponentImpl(appComponent, new MarkModule(), activity);
    }
  }

  // Holds the module and activity directly, because no child fragment subcomponents exist here.
  private static final class MarkActivitySubcomponentImpl implements ActivityBuilder_BindMarkActivity.MarkActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final MarkActivitySubcomponentImpl markActivitySubcomponentImpl = this;

    private final MarkModule markModule;

    private final MarkActivity markActivity;

    private MarkActivitySubcomponentImpl(DaggerAppComponent appComponent, MarkModule markModuleParam,
        MarkActivity markActivityParam) {
      this.appComponent = appComponent;
      this.markModule = markModuleParam;
      this.markActivity = markActivityParam;
    }

    /**
     * Builds the adapter from this activity's module and the activity itself, with no caching.
     */
    private MarkAdapter markAdapter() {
      return MarkModule_ProvideMarkAdapterFactory.provideMarkAdapter(markModule, markActivity);
    }

    @Override
    public void inject(MarkActivity activity) {
      injectMarkActivity(activity);
    }

    /**
     * The factory comes from the root cache; the adapter is new for this injection.
     */
    private MarkActivity injectMarkActivity(MarkActivity instance) {
      MarkActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      MarkActivity_MembersInjector.injectMarkAdapter(instance, markAdapter());
      return instance;
    }
  }

  // Root-level factory with no module.
  private static final class CreateMarkActivitySubcomponentFactory implements ActivityBuilder_BindCreateMarkActivity.CreateMarkActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CreateMarkActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindCreateMarkActivity.CreateMarkActivitySubcomponent create(
        CreateMarkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreateMarkActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Injects only the shared factory into the activity.
  private static final class CreateMarkActivitySubcomponentImpl implements ActivityBuilder_BindCreateMarkActivity.CreateMarkActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final CreateMarkActivitySubcomponentImpl createMarkActivitySubcomponentImpl = this;

    private CreateMarkActivitySubcomponentImpl(DaggerAppComponent appComponent,
        CreateMarkActivity createMarkActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CreateMarkActivity activity) {
      injectCreateMarkActivity(activity);
    }

    /**
     * No adapter is built for this screen.
     */
    private CreateMarkActivity injectCreateMarkActivity(CreateMarkActivity instance) {
      CreateMarkActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Creates a new HomeModule and passes it with the activity to the subcomponent.
  private static final class HomeActivitySubcomponentFactory implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(appComponent, new HomeModule(), activity);
    }
  }

  // The one subcomponent that combines a module-built adapter with a child fragment map.
  private static final class HomeActivitySubcomponentImpl implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final HomeModule homeModule;

    private final HomeActivity homeActivity;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * Set in initialize; it leads to HomeMarkFragment subcomponents tied to this Home instance.
     */
    private Provider<HomeProvider_ProvideHomeMarkFragmentFactory.HomeMarkFragmentSubcomponent.Factory> homeMarkFragmentSubcomponentFactoryProvider;

    private HomeActivitySubcomponentImpl(DaggerAppComponent appComponent, HomeModule homeModuleParam,
        HomeActivity homeActivityParam) {
      this.appComponent = appComponent;
      this.homeModule = homeModuleParam;
      this.homeActivity = homeActivityParam;
      initialize(homeModuleParam, homeActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 32 entries: the 31 root entries plus HomeMarkFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(WXEntryActivity.class, (Provider) appComponent.wXEntryActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponent.loginActivitySubcomponentFactoryProvider).put(PDFViewerActivity.class, (Provider) appComponent.pDFViewerActivitySubcomponentFactoryProvider).put(TagAddFragment.class, (Provider) appComponent.tagAddFragmentSubcomponentFactoryProvider).put(CardCoverFragment.class, (Provider) appComponent.cardCoverFragmentSubcomponentFactoryProvider).put(CardEditFragment.class, (Provider) appComponent.cardEditFragmentSubcomponentFactoryProvider).put(CardMoveFragment.class, (Provider) appComponent.cardMoveFragmentSubcomponentFactoryProvider).put(TagUpdateFragment.class, (Provider) appComponent.tagUpdateFragmentSubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponent.readerActivitySubcomponentFactoryProvider).put(PreviewActivity.class, (Provider) appComponent.previewActivitySubcomponentFactoryProvider).put(ActionActivity.class, (Provider) appComponent.actionActivitySubcomponentFactoryProvider).put(MarkActivity.class, (Provider) appComponent.markActivitySubcomponentFactoryProvider).put(CreateMarkActivity.class, (Provider) appComponent.createMarkActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponent.aboutActivitySubcomponentFactoryProvider).put(SuperSettingActivity.class, (Provider) appComponent.superSettingActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) appComponent.accountActivitySubcomponentFactoryProvider).put(UserGuideActivity.class, (Provider) appComponent.userGuideActivitySubcomponentFactoryProvider).put(UserGuideDetailActivity.class, (Provider) appComponent.userGuideDetailActivitySubcomponentFactoryProvider).put(WebviewActivity.class, (Provider) appComponent.webviewActivitySubcomponentFactoryProvider).put(HistorySyncActivity.class, (Provider) appComponent.historySyncActivitySubcomponentFactoryProvider).put(WhiteListActivity.class, (Provider) appComponent.whiteListActivitySubcomponentFactoryProvider).put(ShareManagerActivity.class, (Provider) appComponent.shareManagerActivitySubcomponentFactoryProvider).put(HistorySearchActivity.class, (Provider) appComponent.historySearchActivitySubcomponentFactoryProvider).put(ProAccountActivity.class, (Provider) appComponent.proAccountActivitySubcomponentFactoryProvider).put(PreferencesActivity.class, (Provider) appComponent.preferencesActivitySubcomponentFactoryProvider).put(ThemeActivity.class, (Provider) appComponent.themeActivitySubcomponentFactoryProvider).put(TagMoveFragment.class, (Provider) appComponent.tagMoveFragmentSubcomponentFactoryProvider).put(HomeMarkFragment.class, (Provider) homeMarkFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Built through HomeModule with HomeActivity, which is separate from MarkFragment's
     * SearchEngineAdapter built under MainActivity.
     */
    private SearchEngineAdapter searchEngineAdapter() {
      return HomeModule_ProvideSearchEngineAdapterFactory.provideSearchEngineAdapter(homeModule, homeActivity);
    }

    /**
     * Captures this subcomponent for the HomeMarkFragment factory provider.
     */
    private void initialize(final HomeModule homeModuleParam, final HomeActivity homeActivityParam) {
      this.homeMarkFragmentSubcomponentFactoryProvider = new Provider<HomeProvider_ProvideHomeMarkFragmentFactory.HomeMarkFragmentSubcomponent.Factory>() {
        @Override
        public HomeProvider_ProvideHomeMarkFragmentFactory.HomeMarkFragmentSubcomponent.Factory get() {
          return new HomeMarkFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Three members: the fragment injector, the shared factory and a new SearchEngineAdapter.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectFragmentAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      HomeActivity_MembersInjector.injectSearchEngineAdapter(instance, searchEngineAdapter());
      return instance;
    }
  }

  // Factory that ties each HomeMarkFragment subcomponent to its Home host.
  private static final class HomeMarkFragmentSubcomponentFactory implements HomeProvider_ProvideHomeMarkFragmentFactory.HomeMarkFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private HomeMarkFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeProvider_ProvideHomeMarkFragmentFactory.HomeMarkFragmentSubcomponent create(
        HomeMarkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeMarkFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
    }
  }

  // Holds the Home parent but injects only the shared factory.
  private static final class HomeMarkFragmentSubcomponentImpl implements HomeProvider_ProvideHomeMarkFragmentFactory.HomeMarkFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final HomeMarkFragmentSubcomponentImpl homeMarkFragmentSubcomponentImpl = this;

    private HomeMarkFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        HomeMarkFragment homeMarkFragmentParam) {
      this.appComponent = appComponent;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(HomeMarkFragment fragment) {
      injectHomeMarkFragment(fragment);
    }

    /**
     * Only the shared factory is set.
     */
    private HomeMarkFragment injectHomeMarkFragment(HomeMarkFragment instance) {
      HomeMarkFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Creates a new SearchModule per activity instance.
  private static final class SearchActivitySubcomponentFactory implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent create(SearchActivity activity
        ) {
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(appComponent, new SearchModule(), activity);
    }
  }

  // Keeps the module and activity to build the SearchAdapter.
  private static final class SearchActivitySubcomponentImpl implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SearchModule searchModule;

    private final SearchActivity searchActivity;

    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    private SearchActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SearchModule searchModuleParam, SearchActivity searchActivityParam) {
      this.appComponent = appComponent;
      this.searchModule = searchModuleParam;
      this.searchActivity = searchActivityParam;
    }

    /**
     * Built through SearchModule; HistorySearchActivity gets the same adapter type through
     * HistorySearchModule.
     */
    private SearchAdapter searchAdapter() {
      return SearchModule_ProvideSearchAdapterFactory.provideSearchAdapter(searchModule, searchActivity);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Injects the shared factory and a fresh SearchAdapter.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      SearchActivity_MembersInjector.injectSearchAdapter(instance, searchAdapter());
      return instance;
    }
  }

  // Root-level factory with a null check and no module.
  private static final class AboutActivitySubcomponentFactory implements ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AboutActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Injects one member, the shared factory.
  private static final class AboutActivitySubcomponentImpl implements ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl = this;

    private AboutActivitySubcomponentImpl(DaggerAppComponent appComponent,
        AboutActivity aboutActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    /**
     * No adapter is built here.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-level factory, like About.
  private static final class SuperSettingActivitySubcomponentFactory implements ActivityBuilder_BindSuperSettingActivity.SuperSettingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SuperSettingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSuperSettingActivity.SuperSettingActivitySubcomponent create(
        SuperSettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SuperSettingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Single-field injection subcomponent.
  private static final class SuperSettingActivitySubcomponentImpl implements ActivityBuilder_BindSuperSettingActivity.SuperSettingActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SuperSettingActivitySubcomponentImpl superSettingActivitySubcomponentImpl = this;

    private SuperSettingActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SuperSettingActivity superSettingActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SuperSettingActivity activity) {
      injectSuperSettingActivity(activity);
    }

    /**
     * Only the shared factory is set.
     */
    private SuperSettingActivity injectSuperSettingActivity(SuperSettingActivity instance) {
      SuperSettingActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-level factory for the account screen.
  private static final class AccountActivitySubcomponentFactory implements ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent create(
        AccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Holds just the parent component.
  private static final class AccountActivitySubcomponentImpl implements ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final AccountActivitySubcomponentImpl accountActivitySubcomponentImpl = this;

    private AccountActivitySubcomponentImpl(DaggerAppComponent appComponent,
        AccountActivity accountActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    /**
     * Injects the shared factory.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      AccountActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Creates a new UserGuideModule per activity instance.
  private static final class UserGuideActivitySubcomponentFactory implements ActivityBuilder_BindUserGuideActivity.UserGuideActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UserGuideActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindUserGuideActivity.UserGuideActivitySubcomponent create(
        UserGuideActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserGuideActivitySubcomponentImpl(appComponent, new UserGuideModule(), activity);
    }
  }

  // Keeps the module and activity so it can build a GuideAdapter.
  private static final class UserGuideActivitySubcomponentImpl implements ActivityBuilder_BindUserGuideActivity.UserGuideActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final UserGuideModule userGuideModule;

    private final UserGuideActivity userGuideActivity;

    private final UserGuideActivitySubcomponentImpl userGuideActivitySubcomponentImpl = this;

    private UserGuideActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UserGuideModule userGuideModuleParam, UserGuideActivity userGuideActivityParam) {
      this.appComponent = appComponent;
      this.userGuideModule = userGuideModuleParam;
      this.userGuideActivity = userGuideActivityParam;
    }

    /**
     * The module method runs on each call with this activity as input.
     */
    private GuideAdapter guideAdapter() {
      return UserGuideModule_ProvideGuideAdapterFactory.provideGuideAdapter(userGuideModule, userGuideActivity);
    }

    @Override
    public void inject(UserGuideActivity activity) {
      injectUserGuideActivity(activity);
    }

    /**
     * Sets the shared factory and a new GuideAdapter.
     */
    private UserGuideActivity injectUserGuideActivity(UserGuideActivity instance) {
      UserGuideActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      UserGuideActivity_MembersInjector.injectGuideAdapter(instance, guideAdapter());
      return instance;
    }
  }

  // Creates a subcomponent that registers UserGuideDetailFragment for this activity.
  private static final class UserGuideDetailActivitySubcomponentFactory implements ActivityBuilder_BindUserGuideDetailActivity.UserGuideDetailActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UserGuideDetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindUserGuideDetailActivity.UserGuideDetailActivitySubcomponent create(
        UserGuideDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserGuideDetailActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // The detail fragment appears only in this subcomponent's map, not in the root or other activity
  // maps.
  private static final class UserGuideDetailActivitySubcomponentImpl implements ActivityBuilder_BindUserGuideDetailActivity.UserGuideDetailActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final UserGuideDetailActivitySubcomponentImpl userGuideDetailActivitySubcomponentImpl = this;

    /**
     * Set in initialize and tied to this subcomponent instance.
     */
    private Provider<UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory.UserGuideDetailFragmentSubcomponent.Factory> userGuideDetailFragmentSubcomponentFactoryProvider;

    private UserGuideDetailActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UserGuideDetailActivity userGuideDetailActivityParam) {
      this.appComponent = appComponent;
      initialize(userGuideDetailActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 32 entries: the 31 root entries plus UserGuideDetailFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(WXEntryActivity.class, (Provider) appComponent.wXEntryActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponent.loginActivitySubcomponentFactoryProvider).put(PDFViewerActivity.class, (Provider) appComponent.pDFViewerActivitySubcomponentFactoryProvider).put(TagAddFragment.class, (Provider) appComponent.tagAddFragmentSubcomponentFactoryProvider).put(CardCoverFragment.class, (Provider) appComponent.cardCoverFragmentSubcomponentFactoryProvider).put(CardEditFragment.class, (Provider) appComponent.cardEditFragmentSubcomponentFactoryProvider).put(CardMoveFragment.class, (Provider) appComponent.cardMoveFragmentSubcomponentFactoryProvider).put(TagUpdateFragment.class, (Provider) appComponent.tagUpdateFragmentSubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponent.readerActivitySubcomponentFactoryProvider).put(PreviewActivity.class, (Provider) appComponent.previewActivitySubcomponentFactoryProvider).put(ActionActivity.class, (Provider) appComponent.actionActivitySubcomponentFactoryProvider).put(MarkActivity.class, (Provider) appComponent.markActivitySubcomponentFactoryProvider).put(CreateMarkActivity.class, (Provider) appComponent.createMarkActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponent.aboutActivitySubcomponentFactoryProvider).put(SuperSettingActivity.class, (Provider) appComponent.superSettingActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) appComponent.accountActivitySubcomponentFactoryProvider).put(UserGuideActivity.class, (Provider) appComponent.userGuideActivitySubcomponentFactoryProvider).put(UserGuideDetailActivity.class, (Provider) appComponent.userGuideDetailActivitySubcomponentFactoryProvider).put(WebviewActivity.class, (Provider) appComponent.webviewActivitySubcomponentFactoryProvider).put(HistorySyncActivity.class, (Provider) appComponent.historySyncActivitySubcomponentFactoryProvider).put(WhiteListActivity.class, (Provider) appComponent.whiteListActivitySubcomponentFactoryProvider).put(ShareManagerActivity.class, (Provider) appComponent.shareManagerActivitySubcomponentFactoryProvider).put(HistorySearchActivity.class, (Provider) appComponent.historySearchActivitySubcomponentFactoryProvider).put(ProAccountActivity.class, (Provider) appComponent.proAccountActivitySubcomponentFactoryProvider).put(PreferencesActivity.class, (Provider) appComponent.preferencesActivitySubcomponentFactoryProvider).put(ThemeActivity.class, (Provider) appComponent.themeActivitySubcomponentFactoryProvider).put(TagMoveFragment.class, (Provider) appComponent.tagMoveFragmentSubcomponentFactoryProvider).put(UserGuideDetailFragment.class, (Provider) userGuideDetailFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Captures this subcomponent so that detail fragments are created under it.
     */
    private void initialize(final UserGuideDetailActivity userGuideDetailActivityParam) {
      this.userGuideDetailFragmentSubcomponentFactoryProvider = new Provider<UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory.UserGuideDetailFragmentSubcomponent.Factory>() {
        @Override
        public UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory.UserGuideDetailFragmentSubcomponent.Factory get() {
          return new UserGuideDetailFragmentSubcomponentFactory(appComponent, userGuideDetailActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(UserGuideDetailActivity activity) {
      injectUserGuideDetailActivity(activity);
    }

    /**
     * The fragment injector comes first, then the shared factory.
     */
    private UserGuideDetailActivity injectUserGuideDetailActivity(UserGuideDetailActivity instance) {
      UserGuideDetailActivity_MembersInjector.injectFragmentAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      UserGuideDetailActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Factory that ties each detail fragment to its host's subcomponent.
  private static final class UserGuideDetailFragmentSubcomponentFactory implements UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory.UserGuideDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final UserGuideDetailActivitySubcomponentImpl userGuideDetailActivitySubcomponentImpl;

    private UserGuideDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UserGuideDetailActivitySubcomponentImpl userGuideDetailActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.userGuideDetailActivitySubcomponentImpl = userGuideDetailActivitySubcomponentImpl;
    }

    @Override
    public UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory.UserGuideDetailFragmentSubcomponent create(
        UserGuideDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserGuideDetailFragmentSubcomponentImpl(appComponent, userGuideDetailActivitySubcomponentImpl, fragment);
    }
  }

  // Injects only the shared factory, although it also holds its parent.
  private static final class UserGuideDetailFragmentSubcomponentImpl implements UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory.UserGuideDetailFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final UserGuideDetailActivitySubcomponentImpl userGuideDetailActivitySubcomponentImpl;

    private final UserGuideDetailFragmentSubcomponentImpl userGuideDetailFragmentSubcomponentImpl = this;

    private UserGuideDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        UserGuideDetailActivitySubcomponentImpl userGuideDetailActivitySubcomponentImpl,
        UserGuideDetailFragment userGuideDetailFragmentParam) {
      this.appComponent = appComponent;
      this.userGuideDetailActivitySubcomponentImpl = userGuideDetailActivitySubcomponentImpl;
    }

    @Override
    public void inject(UserGuideDetailFragment fragment) {
      injectUserGuideDetailFragment(fragment);
    }

    /**
     * A single member is injected.
     */
    private UserGuideDetailFragment injectUserGuideDetailFragment(UserGuideDetailFragment instance) {
      UserGuideDetailFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-level factory for the web view activity.
  private static final class WebviewActivitySubcomponentFactory implements ActivityBuilder_BindWebviewActivity.WebviewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebviewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindWebviewActivity.WebviewActivitySubcomponent create(
        WebviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebviewActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Injects one field from the parent component.
  private static final class WebviewActivitySubcomponentImpl implements ActivityBuilder_BindWebviewActivity.WebviewActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WebviewActivitySubcomponentImpl webviewActivitySubcomponentImpl = this;

    private WebviewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WebviewActivity webviewActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WebviewActivity activity) {
      injectWebviewActivity(activity);
    }

    /**
     * Only the shared factory is set.
     */
    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      WebviewActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Creates a new HistorySyncModule for each activity instance.
  private static final class HistorySyncActivitySubcomponentFactory implements ActivityBuilder_BindHistorySyncActivity.HistorySyncActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HistorySyncActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHistorySyncActivity.HistorySyncActivitySubcomponent create(
        HistorySyncActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistorySyncActivitySubcomponentImpl(appComponent, new HistorySyncModule(), activity);
    }
  }

  // Keeps the module and activity for the HistoryAdapter.
  private static final class HistorySyncActivitySubcomponentImpl implements ActivityBuilder_BindHistorySyncActivity.HistorySyncActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final HistorySyncModule historySyncModule;

    private final HistorySyncActivity historySyncActivity;

    private final HistorySyncActivitySubcomponentImpl historySyncActivitySubcomponentImpl = this;

    private HistorySyncActivitySubcomponentImpl(DaggerAppComponent appComponent,
        HistorySyncModule historySyncModuleParam, HistorySyncActivity historySyncActivityParam) {
      this.appComponent = appComponent;
      this.historySyncModule = historySyncModuleParam;
      this.historySyncActivity = historySyncActivityParam;
    }

    /**
     * HistoryAdapter is also produced by the WhiteList and ShareManager modules. Each uses its own
     * module object and host activity.
     */
    private HistoryAdapter historyAdapter() {
      return HistorySyncModule_ProvideHistoryAdapterFactory.provideHistoryAdapter(historySyncModule, historySyncActivity);
    }

    @Override
    public void inject(HistorySyncActivity activity) {
      injectHistorySyncActivity(activity);
    }

    /**
     * Sets the shared factory and a fresh HistoryAdapter.
     */
    private HistorySyncActivity injectHistorySyncActivity(HistorySyncActivity instance) {
      HistorySyncActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      HistorySyncActivity_MembersInjector.injectHistoryAdapter(instance, historyAdapter());
      return instance;
    }
  }

  // Creates a new WhiteListModule per activity instance.
  private static final class WhiteListActivitySubcomponentFactory implements ActivityBuilder_BindWhiteListActivity.WhiteListActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WhiteListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindWhiteListActivity.WhiteListActivitySubcomponent create(
        WhiteListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WhiteListActivitySubcomponentImpl(appComponent, new WhiteListModule(), activity);
    }
  }

  // Same shape as the HistorySync subcomponent, with its own module type.
  private static final class WhiteListActivitySubcomponentImpl implements ActivityBuilder_BindWhiteListActivity.WhiteListActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WhiteListModule whiteListModule;

    private final WhiteListActivity whiteListActivity;

    private final WhiteListActivitySubcomponentImpl whiteListActivitySubcomponentImpl = this;

    private WhiteListActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WhiteListModule whiteListModuleParam, WhiteListActivity whiteListActivityParam) {
      this.appComponent = appComponent;
      this.whiteListModule = whiteListModuleParam;
      this.whiteListActivity = whiteListActivityParam;
    }

    /**
     * Passes the WhiteList module and activity to the module method on each call.
     */
    private HistoryAdapter historyAdapter() {
      return WhiteListModule_ProvideHistoryAdapterFactory.provideHistoryAdapter(whiteListModule, whiteListActivity);
    }

    @Override
    public void inject(WhiteListActivity activity) {
      injectWhiteListActivity(activity);
    }

    /**
     * Two members: the shared factory and a new HistoryAdapter.
     */
    private WhiteListActivity injectWhiteListActivity(WhiteListActivity instance) {
      WhiteListActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      WhiteListActivity_MembersInjector.injectHistoryAdapter(instance, historyAdapter());
      return instance;
    }
  }

  // Creates a new ShareManagerModule per activity instance.
  private static final class ShareManagerActivitySubcomponentFactory implements ActivityBuilder_BindShareManagerActivity.ShareManagerActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ShareManagerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindShareManagerActivity.ShareManagerActivitySubcomponent create(
        ShareManagerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShareManagerActivitySubcomponentImpl(appComponent, new ShareManagerModule(), activity);
    }
  }

  // Holds the module and activity to build its adapter.
  private static final class ShareManagerActivitySubcomponentImpl implements ActivityBuilder_BindShareManagerActivity.ShareManagerActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ShareManagerModule shareManagerModule;

    private final ShareManagerActivity shareManagerActivity;

    private final ShareManagerActivitySubcomponentImpl shareManagerActivitySubcomponentImpl = this;

    private ShareManagerActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ShareManagerModule shareManagerModuleParam, ShareManagerActivity shareManagerActivityParam) {
      this.appComponent = appComponent;
      this.shareManagerModule = shareManagerModuleParam;
      this.shareManagerActivity = shareManagerActivityParam;
    }

    /**
     * Not cached: the module runs once per injection with this activity.
     */
    private HistoryAdapter historyAdapter() {
      return ShareManagerModule_ProvideHistoryAdapterFactory.provideHistoryAdapter(shareManagerModule, shareManagerActivity);
    }

    @Override
    public void inject(ShareManagerActivity activity) {
      injectShareManagerActivity(activity);
    }

    /**
     * Sets the shared factory, then the HistoryAdapter.
     */
    private ShareManagerActivity injectShareManagerActivity(ShareManagerActivity instance) {
      ShareManagerActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      ShareManagerActivity_MembersInjector.injectHistoryAdapter(instance, historyAdapter());
      return instance;
    }
  }

  // Creates a new HistorySearchModule per activity instance.
  private static final class HistorySearchActivitySubcomponentFactory implements ActivityBuilder_BindHistorySearchActivity.HistorySearchActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HistorySearchActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHistorySearchActivity.HistorySearchActivitySubcomponent create(
        HistorySearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistorySearchActivitySubcomponentImpl(appComponent, new HistorySearchModule(), activity);
    }
  }

  // Mirrors the Search subcomponent but uses its own module.
  private static final class HistorySearchActivitySubcomponentImpl implements ActivityBuilder_BindHistorySearchActivity.HistorySearchActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final HistorySearchModule historySearchModule;

    private final HistorySearchActivity historySearchActivity;

    private final HistorySearchActivitySubcomponentImpl historySearchActivitySubcomponentImpl = this;

    private HistorySearchActivitySubcomponentImpl(DaggerAppComponent appComponent,
        HistorySearchModule historySearchModuleParam,
        HistorySearchActivity historySearchActivityParam) {
      this.appComponent = appComponent;
      this.historySearchModule = historySearchModuleParam;
      this.historySearchActivity = historySearchActivityParam;
    }

    /**
     * Built through HistorySearchModule with this activity, not through SearchModule.
     */
    private SearchAdapter searchAdapter() {
      return HistorySearchModule_ProvideSearchAdapterFactory.provideSearchAdapter(historySearchModule, historySearchActivity);
    }

    @Override
    public void inject(HistorySearchActivity activity) {
      injectHistorySearchActivity(activity);
    }

    /**
     * Injects the shared factory and a fresh SearchAdapter.
     */
    private HistorySearchActivity injectHistorySearchActivity(HistorySearchActivity instance) {
      HistorySearchActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      HistorySearchActivity_MembersInjector.injectSearchAdapter(instance, searchAdapter());
      return instance;
    }
  }

  // Root-level factory without a module.
  private static final class ProAccountActivitySubcomponentFactory implements ActivityBuilder_BindProAccountActivity.ProAccountActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProAccountActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindProAccountActivity.ProAccountActivitySubcomponent create(
        ProAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProAccountActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Injects only the shared factory.
  private static final class ProAccountActivitySubcomponentImpl implements ActivityBuilder_BindProAccountActivity.ProAccountActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProAccountActivitySubcomponentImpl proAccountActivitySubcomponentImpl = this;

    private ProAccountActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ProAccountActivity proAccountActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProAccountActivity activity) {
      injectProAccountActivity(activity);
    }

    /**
     * A single member is set.
     */
    private ProAccountActivity injectProAccountActivity(ProAccountActivity instance) {
      ProAccountActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-level factory for the preferences screen.
  private static final class PreferencesActivitySubcomponentFactory implements ActivityBuilder_BindPreferencesActivity.PreferencesActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PreferencesActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPreferencesActivity.PreferencesActivitySubcomponent create(
        PreferencesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PreferencesActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Plain single-field subcomponent.
  private static final class PreferencesActivitySubcomponentImpl implements ActivityBuilder_BindPreferencesActivity.PreferencesActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PreferencesActivitySubcomponentImpl preferencesActivitySubcomponentImpl = this;

    private PreferencesActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PreferencesActivity preferencesActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PreferencesActivity activity) {
      injectPreferencesActivity(activity);
    }

    /**
     * Only the shared factory is injected.
     */
    private PreferencesActivity injectPreferencesActivity(PreferencesActivity instance) {
      PreferencesActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // Root-level factory for the theme screen.
  private static final class ThemeActivitySubcomponentFactory implements ActivityBuilder_BindThemeActivity.ThemeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ThemeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindThemeActivity.ThemeActivitySubcomponent create(ThemeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ThemeActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Holds only the parent component.
  private static final class ThemeActivitySubcomponentImpl implements ActivityBuilder_BindThemeActivity.ThemeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ThemeActivitySubcomponentImpl themeActivitySubcomponentImpl = this;

    private ThemeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ThemeActivity themeActivityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ThemeActivity activity) {
      injectThemeActivity(activity);
    }

    /**
     * Injects the shared factory.
     */
    private ThemeActivity injectThemeActivity(ThemeActivity instance) {
      ThemeActivity_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // The last root-registered entry. Like the other root fragments, it resolves from every dispatch
  // map.
  private static final class TagMoveFragmentSubcomponentFactory implements ActivityBuilder_BindTagMoveFragment.TagMoveFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TagMoveFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindTagMoveFragment.TagMoveFragmentSubcomponent create(
        TagMoveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TagMoveFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  // Has no module and no activity reference, and injects one field.
  private static final class TagMoveFragmentSubcomponentImpl implements ActivityBuilder_BindTagMoveFragment.TagMoveFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final TagMoveFragmentSubcomponentImpl tagMoveFragmentSubcomponentImpl = this;

    private TagMoveFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        TagMoveFragment tagMoveFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TagMoveFragment fragment) {
      injectTagMoveFragment(fragment);
    }

    /**
     * Only the shared factory is set.
     */
    private TagMoveFragment injectTagMoveFragment(TagMoveFragment instance) {
      TagMoveFragment_MembersInjector.injectFactory(instance, appComponent.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }
}
