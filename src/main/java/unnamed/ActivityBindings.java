/*
 * Wires the app's dependencies for Hilt as a tree of components. AppComponentImpl holds the
 * app-wide bindings, and below it sit RetainedComponentImpl, one ActivityDelegate per activity,
 * Stubs per fragment and SavedStateProviders per view model. Each level comes from its own builder
 * class, which is created fresh on every request and throws at build() unless its required
 * argument was set. AppComponentImpl builds each binding lazily through a numbered
 * SwitchingProvider wrapped in DoubleCheck, so the database, preferences, API helpers and data
 * manager are each made once, on first request, in dependency order. Activities and fragments get
 * their fields through members injectors, mostly the one shared ViewModelProviderFactory plus list
 * adapters bound to the host activity, while view models come from a class-name-keyed map whose
 * SectionView providers build a new instance on every get().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHelper;
import com.caldedex.framework.helper.DataManager;
import com.caldedex.framework.helper.DbHelper;
import com.caldedex.framework.helper.PreferencesHelper;
import com.caldedex.framework.rx.SchedulerProvider;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import pro.caldedex.androidapp.App;
import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.db.AppDatabase;
import pro.caldedex.androidapp.di.AppDataManager;
import pro.caldedex.androidapp.di.CaldedexDataManagerHolder;
import pro.caldedex.androidapp.di.CaldedexDataManagerHolder_MembersInjector;
import pro.caldedex.androidapp.di.component.AppComponent;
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
import pro.caldedex.androidapp.helper.AppDbHelper;
import pro.caldedex.androidapp.helper.AppDbHelper_Factory;
import pro.caldedex.androidapp.helper.AppDbHelper_MembersInjector;
import pro.caldedex.androidapp.helper.AppPreferencesHelper;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.ui.about.AboutActivity;
import pro.caldedex.androidapp.ui.about.AboutViewModel;
import pro.caldedex.androidapp.ui.account.AccountActivity;
import pro.caldedex.androidapp.ui.account.AccountViewModel;
import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.ui.action.ActionViewModel;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragment;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentViewModel;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragment_MembersInjector;
import pro.caldedex.androidapp.ui.archive.ArchiveActivity;
import pro.caldedex.androidapp.ui.assistant.AssistantActivity;
import pro.caldedex.androidapp.ui.collect.CollectActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionAPIActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionMailActivity;
import pro.caldedex.androidapp.ui.guide.UserGuideActivity;
import pro.caldedex.androidapp.ui.guide.UserGuideViewModel;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailViewModel;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragment;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentViewModel;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragment_MembersInjector;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity_MembersInjector;
import pro.caldedex.androidapp.ui.historysync.HistorySyncModule;
import pro.caldedex.androidapp.ui.historysync.HistorySyncModule_ProvideHistoryAdapterFactory;
import pro.caldedex.androidapp.ui.historysync.HistorySyncViewModel;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity_MembersInjector;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchModule;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchModule_ProvideSearchAdapterFactory;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel;
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity;
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment;
import pro.caldedex.androidapp.ui.home.HomeViewModel;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverFragment;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverViewModel;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment_MembersInjector;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel;
import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel;
import pro.caldedex.androidapp.ui.image.ImageViewerActivity;
import pro.caldedex.androidapp.ui.login.LoginViewModel;
import pro.caldedex.androidapp.ui.login.LoginWebActivity;
import pro.caldedex.androidapp.ui.login.LoginWebViewModel;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.MainViewModel;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragmentModule;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragmentModule_ProvideGroupBoxAdapterFactory;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.collect.CollectFragment;
import pro.caldedex.androidapp.ui.main.collect.CollectFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel;
import pro.caldedex.androidapp.ui.main.mark.MarkFragment;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentModule;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentModule_ProvideSearchEngineAdapterFactory;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel;
import pro.caldedex.androidapp.ui.main.mark.MarkFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.setting.MoreActivity;
import pro.caldedex.androidapp.ui.main.setting.MoreViewModel;
import pro.caldedex.androidapp.ui.main.tag.TagFragment;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentModule;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentModule_ProvideTagAdapterFactory;
import pro.caldedex.androidapp.ui.main.tag.TagFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveFragment;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveFragment_MembersInjector;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel;
import pro.caldedex.androidapp.ui.mark.MarkActViewModel;
import pro.caldedex.androidapp.ui.mark.MarkActivity;
import pro.caldedex.androidapp.ui.mark.create.CreateMarkViewModel;
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity;
import pro.caldedex.androidapp.ui.pdf.PDFViewerViewModel;
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity;
import pro.caldedex.androidapp.ui.preferences.PreferencesViewModel;
import pro.caldedex.androidapp.ui.preview.PreviewActivity;
import pro.caldedex.androidapp.ui.preview.PreviewViewModel;
import pro.caldedex.androidapp.ui.pro.ProAccountActivity;
import pro.caldedex.androidapp.ui.pro.ProAccountViewModel;
import pro.caldedex.androidapp.ui.reader.ReaderActivity;
import pro.caldedex.androidapp.ui.reader.ReaderActivity_MembersInjector;
import pro.caldedex.androidapp.ui.reader.ReaderModule_ProvideArticleFragmentFactory;
import pro.caldedex.androidapp.ui.reader.ReaderViewModel;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment_MembersInjector;
import pro.caldedex.androidapp.ui.search.SearchActivity;
import pro.caldedex.androidapp.ui.search.SearchViewModel;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModel;
import pro.caldedex.androidapp.ui.splash.SplashActivity;
import pro.caldedex.androidapp.ui.splash.SplashViewModel;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingViewModel;
import pro.caldedex.androidapp.ui.theme.ThemeActivity;
import pro.caldedex.androidapp.ui.theme.ThemeViewModel;
import pro.caldedex.androidapp.ui.webview.WebviewActivity;
import pro.caldedex.androidapp.ui.webview.WebviewViewModel;
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;
import pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel;
import pro.caldedex.androidapp.widget.engine.EngineListConfigActivity;
import pro.caldedex.androidapp.widget.mark.MarkConfigActivity;
import pro.caldedex.androidapp.widget.note.QuickNoteWidgetConfigActivity;
import pro.caldedex.androidapp.wxapi.WXEntryActivity;
import pro.caldedex.androidapp.wxapi.WxEntryViewModel;

/**
 * The application's generated component: the singleton component that BaseApplication builds
 * through builder(), and the activity-retained, activity, fragment and view-model components that
 * Hilt's component managers build from it. Abstract, and only a holder of nested types.
 */
public abstract class ActivityBindings {

  /** Returns a new builder to create an instance of this component. */
  public static Builder builder() {
    // Each call returns a separate Builder with both fields null, so state set on one builder
    // never leaks into another.
    return new Builder();
  }

  /**
   * Collects the two inputs of AppComponentImpl: appContext is required and appModule is optional,
   * so the usual chain is builder().appContext(x).build().
   */
  public static final class Builder {
    /**
     * No setter for this field appears here. While it is null, build() supplies a new AppModule,
     * and every module factory call in the component later receives that one instance.
     */
    public AppModule appModule;
    /**
     * Required: it is the only route to the Application that the context binding
     * (SwitchingProvider id 5) returns.
     */
    public AppContext2 appContext;

    public Builder() {}

    public Builder appContext(AppContext2 appContext) {
      // checkNotNull throws NullPointerException right away on null, so a null context fails at
      // the setter rather than at build().
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    /**
     * Every call makes a new AppComponentImpl with its own DoubleCheck providers, so two build()
     * calls give two separate graphs, each with its own database and data manager instances.
     */
    public AppComponentImpl build() {
      // The default module is created here rather than up front, so it is only built when nothing
      // was assigned to appModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      // checkBuilderRequirement throws IllegalStateException naming AppContext2 when appContext()
      // was never called. The module default runs first, so this is the only check in build().
      Preconditions.checkBuilderRequirement(appContext, AppContext2.class);
      // Nothing is created yet. The constructor only installs lazy providers, so the database and
      // network helpers are built on their first get().
      return new AppComponentImpl(appModule, appContext);
    }
  }

  /** Builds the activity-retained component for one activity's SavedStateHandleHolder. */
  public static final class RequestBuilder implements ActivityRetainedComponentBuilder {

    /**
     * Null until savedStateHandleHolder() is called. The holder is then only passed on to the
     * retained component's constructor.
     */
    public SavedStateHandleHolder holder;

    /**
     * The singleton component that every retained component built here belongs to.
     */
    public final AppComponentImpl component;

    /**
     * Holds the parent only; the holder is added later through savedStateHandleHolder().
     */
    public RequestBuilder(AppComponentImpl appComponentImpl) {
      this.component = appComponentImpl;
    }

    @Override
    public RequestBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // Null is rejected at once with NullPointerException.
      this.holder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public RetainedComponentImpl build() {
      // savedStateHandleHolder must run before build, because the holder is checked here rather
      // than when it is set.
      Preconditions.checkBuilderRequirement(holder, SavedStateHandleHolder.class);
      // A new RetainedComponentImpl per build, each with its own once-only lifecycle provider, so
      // lifecycles are never shared between two retained components.
      return new RetainedComponentImpl(component, holder);
    }
  }

  /**
   * Activity Component Builder
   */
  public static final class ActivityComponentBuilder
      implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    /**
     * Null until activity() is called, and build() refuses to proceed while it is still null.
     */
    public Activity activity;
    /**
     * Both parents are fixed at construction and passed unchanged to every ActivityDelegate this
     * builder builds.
     */
    public final AppComponentImpl appComponent;
    public final RetainedComponentImpl retainedComponent;

    public ActivityComponentBuilder(AppComponentImpl appComponent,
        RetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityDelegate build() {
      // Checks the stored activity against Activity.class before the delegate is built.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build wraps the same two parents around the given activity, so all activity
      // components under one retained component share its lifecycle provider.
      return new ActivityDelegate(appComponent, retainedComponent, activity);
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Returns this so build() can be chained.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Fragment component builder
   */
  public static final class FragmentBuilder implements FragmentComponentBuilder {
    /**
     * The three parent components come from the ActivityDelegate that created this builder; only
     * the fragment varies per build.
     */
    public final AppComponentImpl appComponent;

    public final RetainedComponentImpl retainedComponent;

    public final ActivityDelegate activityDelegate;

    /**
     * Null until fragment() is set. Stubs receives it but keeps no reference to it.
     */
    public Fragment fragment;

    public FragmentBuilder(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent,
        ActivityDelegate activityDelegate) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityDelegate = activityDelegate;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
      // NullPointerException on null, before build() is reached.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Stubs build() {
      // Throws IllegalStateException naming Fragment if fragment() was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new Stubs(appComponent, retainedComponent, activityDelegate, fragment);
    }
  }

  /** Builds the view-model component for one view model's SavedStateHandle. */
  public static final class StateHandleFactory implements ViewModelComponentBuilder {
    /**
     * Set through viewModelLifecycle() and handed to SavedStateProviders at build().
     */
    public ViewModelLifecycle viewModelLifecycle;
    /**
     * The SavedStateHandle of the one view model being created. ReaderViewModel is the case that
     * receives it.
     */
    public SavedStateHandle handle;
    public final AppComponentImpl appComponent;
    public final RetainedComponentImpl retainedComponent;

    /**
     * Only the two components are fixed here; the lifecycle and handle stay null until
     * viewModelLifecycle and savedStateHandle are called.
     */
    public StateHandleFactory(AppComponentImpl appComponent,
        RetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public StateHandleFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects null with NullPointerException; the value is checked again at build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public StateHandleFactory savedStateHandle(SavedStateHandle handle) {
      // Same null rule. Calling it twice keeps the last handle.
      this.handle = Preconditions.checkNotNull(handle);
      return this;
    }

    // Both required values must have been set before the view model is created.
    @Override
    public SavedStateProviders build() {
      // The handle is checked before the lifecycle, so when both are missing the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new view-model component per build, so each view model gets providers that see only its
      // own handle.
      return new SavedStateProviders(appComponent, retainedComponent, handle, viewModelLifecycle);
    }
  }

  /**
   * Fragment-level component. A fragment's @Inject members are filled here from the singleton
   * component through the fragment's generated members injector; the fragments that declare none
   * get empty route callbacks.
   */
  public static final class Stubs implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ComponentBuilder,
      FragmentComponentBuilderEntryPoint, ChangeListener2, ArchiveFragmentInjector,
      TagMoveFragmentInjector, TagFragmentInjector, MarkFragmentInjector, ResultHandler {
    /**
     * Source of the single ViewModelProviderFactory that every fragment injection below reads.
     */
    private final AppComponentImpl appComponent;

    private final RetainedComponentImpl retainedComponent;

    /**
     * Gives the fragment injections the host Activity that their adapters are built around.
     */
    public final ActivityDelegate activityDelegate;

    /**
     * The fragment argument is accepted but not stored; only the component, retained component
     * and delegate are kept.
     */
    public Stubs(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent,
        ActivityDelegate activityDelegate, Fragment fragment) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityDelegate = activityDelegate;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the host activity's factory setup, so a fragment and its activity see the
      // same 39 view model keys and the same parent components.
      return activityDelegate.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(CollectFragment collectFragment) {
      // The factory comes from SwitchingProvider id 12 behind DoubleCheck, so every fragment and
      // activity injected by this component gets the same ViewModelProviderFactory instance.
      CollectFragment_MembersInjector.injectFactory(collectFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
      // CollectFragmentModule's adapter, bound to the fragment's host activity.
      CollectFragment_MembersInjector.injectCollectAdapter(collectFragment,
          new CollectAdapter(new ArrayList<>(), activityDelegate.activity));
    }

    /**
     * Only the view model factory is injected; CardCoverFragment receives no adapter.
     */
    public void onCardCoverFragment(CardCoverFragment cardCoverFragment) {
      CardCoverFragment_MembersInjector.injectFactory(cardCoverFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    /**
     * Factory only, like the card cover and card edit fragments.
     */
    public void onCardMoveFragment(CardMoveFragment cardMoveFragment) {
      CardMoveFragment_MembersInjector.injectFactory(cardMoveFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    /**
     * Factory only; the guide detail fragment takes no adapter.
     */
    public void onUserGuideDetailFragment(UserGuideDetailFragment userGuideDetailFragment) {
      UserGuideDetailFragment_MembersInjector.injectFactory(userGuideDetailFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    @Override
    public void onArchiveFragment(ArchiveFragment archiveFragment) {
      // A new ArchiveFragmentModule is created per injection. The adapter is bound to whatever
      // Activity hosts the fragment, with no cast, unlike the tag and highlights tabs.
      ArchiveFragment_MembersInjector.injectFactory(archiveFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
      // The archive's adapter is bound to its host: the main screen or ArchiveActivity.
      ArchiveFragment_MembersInjector.injectGroupDragTreeAdapter(archiveFragment,
          ArchiveFragmentModule_ProvideGroupBoxAdapterFactory.provideGroupBoxAdapter(
              new ArchiveFragmentModule(), activityDelegate.activity));
    }

    @Override
    public void inject(QuickActionFragment quickActionFragment) {
      // Factory only; no adapter for the quick-action fragment.
      QuickActionFragment_MembersInjector.injectFactory(quickActionFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    @Override
    public void onTagMoveFragment(TagMoveFragment tagMoveFragment) {
      // Factory only. TagMoveFragment has no adapter binding, so it can be hosted without casting
      // the activity.
      TagMoveFragment_MembersInjector.injectFactory(tagMoveFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    // The tag tab's adapter is bound to its host, the main screen.
    @Override
    public void onTagFragment(TagFragment tagFragment) {
      TagFragment_MembersInjector.injectFactory(tagFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
      // The cast to MainActivity throws ClassCastException if this fragment is injected while
      // hosted by any other activity, so it must stay on the main screen.
      TagFragment_MembersInjector.injectTagAdapter(tagFragment,
          TagFragmentModule_ProvideTagAdapterFactory.provideTagAdapter(
              new TagFragmentModule(), (MainActivity) activityDelegate.activity));
    }

    // The highlights tab's adapter is bound to its host, the main screen.
    @Override
    public void onMarkFragment(MarkFragment markFragment) {
      MarkFragment_MembersInjector.injectFactory(markFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
      // Same cast rule as the tag tab: hosting MarkFragment anywhere but MainActivity throws
      // ClassCastException at injection.
      MarkFragment_MembersInjector.injectSearchEngineAdapter(markFragment,
          MarkFragmentModule_ProvideSearchEngineAdapterFactory.provideSearchEngineAdapter(
              new MarkFragmentModule(), (MainActivity) activityDelegate.activity));
    }

    public void onCardEditFragment(CardEditFragment cardEditFragment) {
      CardEditFragment_MembersInjector.injectFactory(cardEditFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    /**
     * ArticleFragment can also be injected through the reader's own injector built in bindReader;
     * both routes hand it the same shared factory.
     */
    public void onArticleFragment(ArticleFragment articleFragment) {
      ArticleFragment_MembersInjector.injectFactory(articleFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    public void onTagAddFragment(TagAddFragment tagAddFragment) {
      TagAddFragment_MembersInjector.injectFactory(tagAddFragment,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    /**
     * Empty: nothing is assigned to HomeContainerFragment, so any field it expects to be injected
     * keeps its default.
     */
    @Override
    public void injectFragment(HomeContainerFragment homeContainerFragment) {
    }

    /**
     * Empty, like the other fragment methods with no members.
     */
    public void onSettingFragment(SettingFragment settingFragment) {
    }

    /**
     * Empty, so routing through handleResult below injects nothing either.
     */
    public void onCustomActionFragment(CustomActionFragment customActionFragment) {
    }

    /** CustomActionFragment's Hilt base (InjectableFragment2) injects through this. */
    @Override
    public void handleResult(CustomActionFragment customActionFragment) {
      onCustomActionFragment(customActionFragment);
    }
  }

  /**
   * Activity-level component, bound to one AppComponentImpl and RetainedComponentImpl for its
   * whole life. An activity's @Inject members are filled here through its generated members
   * injector; the activities that declare none get empty inject methods.
   */
  public static final class ActivityDelegate implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      MoreActivityInjector, HomeContainerInjector,
      SearchActivityListener, WhiteListActivityInjector, HistoryPageInjector,
      SearchActivityCallback, HighlightPageInjector, ReaderActivity_GeneratedInjector {
    /**
     * Kept so fragmentComponentBuilder can pass this delegate to FragmentBuilder.
     */
    public final ActivityDelegate self = this;
    /**
     * Parent components handed to every fragment, view-model and reader injector made from this
     * delegate.
     */
    public final AppComponentImpl appComponent;
    public final RetainedComponentImpl retainedComponent;
    /**
     * The host activity that adapters for this activity's fragments are bound to. It is never
     * replaced after construction.
     */
    public final Activity activity;

    public ActivityDelegate(AppComponentImpl appComponent,
        RetainedComponentImpl retainedComponent,
        Activity activity) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
    }

    @Override
    public void inject(HomeContainerActivity value) {}

    public void bindUserGuideDetail(UserGuideDetailActivity value) {}

    // ReaderActivity hands ArticleFragment its members through its own fragment injector, which
    // knows ArticleFragment only.
    @Override
    public void bindReader(ReaderActivity value) {
      // The reader's injector maps only ArticleFragment by class and nothing by string key, so
      // asking it to inject any other fragment class finds no factory.
      ReaderActivity_MembersInjector.injectFragmentAndroidInjector(value,
          DispatchingAndroidInjector_Factory.<Object>newInstance(
              Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
                  ArticleFragment.class, (Provider) new ArticleFragmentInjectorFactory(self)),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      // After the fragment injector, the activity gets the same shared ViewModelProviderFactory as
      // every other screen.
      ReaderActivity_MembersInjector.injectFactory(value,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
    }

    public void bindPreferences(PreferencesActivity value) {}

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call builds a new FragmentBuilder, so fragment builders are never shared between
      // calls. All of them reuse this delegate's component and retained component.
      return new FragmentBuilder(appComponent, retainedComponent, self);
    }

    /**
     * The inject methods of the activities that declare no injected members have an empty body;
     * adding such a member means assigning it in the matching method, or it stays at its default.
     */
    public void injectLoginWebActivity(LoginWebActivity activity) {}

    /**
     * An interface method with an empty body, so WhiteListActivity gets nothing assigned through
     * this component.
     */
    @Override
    public void injectWhiteListActivity(WhiteListActivity activity) {}

    public void injectQuickNoteWidgetConfigActivity(QuickNoteWidgetConfigActivity activity) {}

    public void injectWXEntryActivity(WXEntryActivity activity) {}

    public void injectAccountActivity(AccountActivity activity) {}

    /**
     * Empty body, yet TagFragment and MarkFragment cast their host to MainActivity, so this is the
     * activity they rely on.
     */
    public void injectMainActivity(MainActivity activity) {}

    public void injectPreviewActivity(PreviewActivity activity) {}

    /**
     * Empty: the search screen receives no members here, unlike HistorySearchActivity below.
     */
    @Override
    public void onSearchActivity(SearchActivity activity) {}

    public void injectSuperSettingActivity(SuperSettingActivity activity) {}

    public void injectProAccountActivity(ProAccountActivity activity) {}

    // The history search screen declares a view model factory and its list adapter.
    @Override
    public void handleSearchActivity(HistorySearchActivity activity) {
      // The factory is the shared singleton, while the adapter below is created new for each
      // injection.
      HistorySearchActivity_MembersInjector.injectFactory(activity,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
      // The adapter is bound to the activity passed in, not to this delegate's stored activity
      // field.
      HistorySearchActivity_MembersInjector.injectSearchAdapter(activity,
          HistorySearchModule_ProvideSearchAdapterFactory.provideSearchAdapter(
              new HistorySearchModule(), activity));
    }

    public void injectPDFViewerActivity(PDFViewerActivity activity) {}

    public void injectUserGuideActivity(UserGuideActivity activity) {}

    public void injectActionActivity(ActionActivity activity) {}

    // The history screen declares a view model factory and its list adapter.
    @Override
    public void injectHistorySyncActivity(HistorySyncActivity activity) {
      HistorySyncActivity_MembersInjector.injectFactory(activity,
          (ViewModelProviderFactory) appComponent.viewModelProviderFactoryProvider.get());
      // As with the history search screen, a new HistorySyncModule and adapter on every injection,
      // bound to the argument.
      HistorySyncActivity_MembersInjector.injectHistoryAdapter(activity,
          HistorySyncModule_ProvideHistoryAdapterFactory.provideHistoryAdapter(
              new HistorySyncModule(), activity));
    }

    public void injectMarkConfigActivity(MarkConfigActivity activity) {}

    public void injectExtensionAPIActivity(ExtensionAPIActivity activity) {}

    public void injectImageViewerActivity(ImageViewerActivity activity) {}

    public void injectCollectActivity(CollectActivity activity) {}

    public void injectAssistantActivity(AssistantActivity activity) {}

    public void injectSplashActivity(SplashActivity activity) {}

    public void injectArchiveActivity(ArchiveActivity activity) {}

    public void injectThemeActivity(ThemeActivity activity) {}

    public void injectExtensionMailActivity(ExtensionMailActivity activity) {}

    public void injectAboutActivity(AboutActivity activity) {}

    @Override
    public void injectMarkActivity(MarkActivity activity) {}

    @Override
    public void injectMoreActivity(MoreActivity activity) {}

    public void injectWebviewActivity(WebviewActivity activity) {}

    public void injectEngineListConfigActivity(EngineListConfigActivity activity) {}

    /**
     * The view model factory is the one thing this delegate builds for activities.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new StateHandleFactory is constructed on every call, holding appComponent and
      // retainedComponent; view model keys come from getViewModelKeys().
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), new StateHandleFactory(appComponent, retainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same construction as inside getHiltInternalFactoryFactory, so both routes reach identical
      // view-model components.
      return new StateHandleFactory(appComponent, retainedComponent);
    }

    // The view models this component builds, keyed by class name.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // 39 is the expected size, matching the number of names getKeys() returns.
      MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(39);
      // The raw Set from getKeys() yields Objects, so each is cast to String. Every value is TRUE,
      // so the map records only which names are present, and a name listed twice collapses into
      // one entry.
      for (Object key : getKeys()) {
        keys.put((String) key, Boolean.TRUE);
      }
      // LazyClassKeyMap lets callers look up by Class although the keys are stored here as class
      // name strings.
      return LazyClassKeyMap.of(keys.build());
    }

    /**
     * Each call builds a new set, so nothing is cached here. The Set is raw, so callers get no
     * element type from this signature.
     */
    public Set getKeys() {
      // Keys 01 to 06 go as separate arguments and keys 07 to 39 go in the String array, 39
      // in all. A new key belongs in the array, because the called method's signature fixes
      // how many separate arguments it takes.
      return ImmutableSet.of(
          "pro.caldedex.androidapp.ui.about.AboutViewModel",
          "pro.caldedex.androidapp.ui.account.AccountViewModel",
          "pro.caldedex.androidapp.ui.action.ActionViewModel",
          "pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel",
          "pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverViewModel",
          "pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel",
          new String[]{"pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel",
          "pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel",
          "pro.caldedex.androidapp.ui.mark.create.CreateMarkViewModel",
          "pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel",
          "pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel",
          "pro.caldedex.androidapp.ui.historysync.HistorySyncViewModel",
          "pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel",
          "pro.caldedex.androidapp.ui.home.HomeViewModel",
          "pro.caldedex.androidapp.ui.login.LoginViewModel",
          "pro.caldedex.androidapp.ui.login.LoginWebViewModel",
          "pro.caldedex.androidapp.ui.main.MainViewModel",
          "pro.caldedex.androidapp.ui.mark.MarkActViewModel",
          "pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel",
          "pro.caldedex.androidapp.ui.main.setting.MoreViewModel",
          "pro.caldedex.androidapp.ui.pdf.PDFViewerViewModel",
          "pro.caldedex.androidapp.ui.preferences.PreferencesViewModel",
          "pro.caldedex.androidapp.ui.preview.PreviewViewModel",
          "pro.caldedex.androidapp.ui.pro.ProAccountViewModel",
          "pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentViewModel",
          "pro.caldedex.androidapp.ui.reader.ReaderViewModel",
          "pro.caldedex.androidapp.ui.search.SearchViewModel",
          "pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModel",
          "pro.caldedex.androidapp.ui.splash.SplashViewModel",
          "pro.caldedex.androidapp.ui.supersetting.SuperSettingViewModel",
          "pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel",
          "pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel",
          "pro.caldedex.androidapp.ui.theme.ThemeViewModel",
          "pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentViewModel",
          "pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailViewModel",
          "pro.caldedex.androidapp.ui.guide.UserGuideViewModel",
          "pro.caldedex.androidapp.ui.webview.WebviewViewModel",
          "pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel",
          "pro.caldedex.androidapp.wxapi.WxEntryViewModel"});
    }
  }

  /**
   * Hands out the reader screen's injector for ArticleFragment: it fills the fragment's members
   * from the reader's activity component.
   */
  public static final class ArticleFragmentInjectorFactory implements
      Provider<ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory>,
      ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory {
    /**
     * The reader's activity component, read at inject time for its AppComponentImpl.
     */
    public final ActivityDelegate activityDelegate;

    public ArticleFragmentInjectorFactory(ActivityDelegate activityDelegate) {
      this.activityDelegate = activityDelegate;
    }

    @Override
    public ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.Factory get() {
      // Acts as its own provider, so the dispatching injector's Provider always yields this same
      // factory.
      return this;
    }

    @Override
    public ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent create(
        ArticleFragment fragment) {
      // NullPointerException on null. The fragment is then not kept; the subcomponent injects
      // whatever instance is later passed to inject().
      Preconditions.checkNotNull(fragment);
      return new ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent() {
        @Override
        public void inject(ArticleFragment instance) {
          // Reaches the singleton component through the delegate, so the factory is the same
          // shared ViewModelProviderFactory that Stubs injects.
          ArticleFragment_MembersInjector.injectFactory(instance, (ViewModelProviderFactory)
              activityDelegate.appComponent.viewModelProviderFactoryProvider.get());
        }
      };
    }
  }

  /**
   * Activity-retained component: outlives configuration changes and holds the retained lifecycle.
   */
  public static final class RetainedComponentImpl implements ActivityRetainedComponent,
      GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Null only until the constructor's attach call. After that it is a DoubleCheck provider, so
     * the lifecycle is created on the first getActivityRetainedLifecycle() and reused.
     */
    public Provider labeled;
    /**
     * Passed to each ActivityComponentBuilder so the activity components keep a link back to this
     * retained component.
     */
    public final RetainedComponentImpl self = this;
    public final AppComponentImpl component;

    public RetainedComponentImpl(AppComponentImpl component, SavedStateHandleHolder savedStateHolder) {
      this.component = component;
      attach(savedStateHolder);
    }

    public final void attach(SavedStateHandleHolder savedStateHolder) {
      // Index 0 is the only index LabeledValue accepts, and DoubleCheck makes its get() run at
      // most once per retained component.
      labeled = DoubleCheck.provider(new LabeledValue(component, self, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call builds a new builder; nothing is cached here.
      return new ActivityComponentBuilder(component, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because index 0 returns the retained lifecycle; the first call creates it.
      return (ActivityRetainedLifecycle) labeled.get();
    }

    /** Provides the value bound to index 0; any other index is rejected. */
    public static final class LabeledValue implements Provider {
      public final AppComponentImpl c;
      public final RetainedComponentImpl lazy;
      /**
       * Selects the binding; only 0 is valid.
       */
      public final int index;

      public LabeledValue(AppComponentImpl c,
                          RetainedComponentImpl lazy,
                          int index) {
        this.c = c;
        this.index = index;
        this.lazy = lazy;
      }

      @Override
      public Object get() {
        // Any index other than 0 throws, for example an index of 1 fails with AssertionError(1).
        if (index != 0) {
          throw new AssertionError(index);
        }
        // Nothing is cached in this class; the retained component wraps it in DoubleCheck.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
            .provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * View-model component: one per view model, keyed by view model class name. Each key must pair
   * with the field of the matching name, since a wrong field would hand out the wrong provider.
   */
  public static final class SavedStateProviders implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * These fields are read only when getHiltViewModelMap runs, not when the object is built. A
     * provider assigned after construction is therefore seen by every later call.
     */
    public Provider aboutViewModelProvider;
    public Provider accountViewModelProvider;
    public Provider actionViewModelProvider;
    public Provider articleFragmentViewModelProvider;
    public Provider cardCoverViewModelProvider;
    public Provider cardEditViewModelProvider;
    public Provider cardMoveViewModelProvider;
    public Provider collectFragmentViewModelProvider;
    public Provider createMarkViewModelProvider;
    public Provider customActionFragmentViewModelProvider;
    public Provider historySearchViewModelProvider;
    public Provider historySyncViewModelProvider;
    public Provider homeMarkFragmentViewModelProvider;
    public Provider homeViewModelProvider;
    public Provider loginViewModelProvider;
    public Provider loginWebViewModelProvider;
    public Provider mainViewModelProvider;
    public Provider markActViewModelProvider;
    public Provider markFragmentViewModelProvider;
    public Provider moreViewModelProvider;
    public Provider pdfViewerViewModelProvider;
    public Provider preferencesViewModelProvider;
    public Provider previewViewModelProvider;
    public Provider proAccountViewModelProvider;
    public Provider quickActionFragmentViewModelProvider;
    public Provider readerViewModelProvider;
    public Provider searchViewModelProvider;
    public Provider shareManagerViewModelProvider;
    public Provider splashViewModelProvider;
    public Provider superSettingViewModelProvider;
    public Provider tagAddViewModelProvider;
    public Provider tagMoveViewModelProvider;
    public Provider themeViewModelProvider;
    public Provider userGuideDetailFragmentViewModelProvider;
    public Provider userGuideDetailViewModelProvider;
    public Provider userGuideViewModelProvider;
    public Provider webviewViewModelProvider;
    public Provider whiteListViewModelProvider;
    public Provider wxEntryViewModelProvider;

    /**
     * Passed to every SectionView as its parent, which is how case 25 reaches this component's
     * SavedStateHandle.
     */
    public final SavedStateProviders self = this;

    public final AppComponentImpl appComponent;

    public final RetainedComponentImpl retainedComponent;

    /**
     * The handle of the one view model this component serves. It is final and read through
     * savedStateHandleOf.
     */
    public final SavedStateHandle savedStateHandle;

    public SavedStateProviders(AppComponentImpl appComponent,
        RetainedComponentImpl retainedComponent,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.savedStateHandle = savedStateHandleParam;
      // Fields are assigned first so they already hold the constructor arguments when
      // initProviders runs.
      initProviders(savedStateHandleParam, viewModelLifecycle);
    }

    // Every provider shares the same three components and differs only in its id.
    public final void initProviders(SavedStateHandle handle,
        ViewModelLifecycle viewModelLifecycle) {
      // Ids run 0 to 38, each used exactly once with no gaps, and the assignment order
      // follows the ids. A new provider would take id 39 and need its own field and line.
      // Each call builds fresh SectionView objects, so calling initProviders again
      // replaces every provider set before.
      aboutViewModelProvider = new SectionView(appComponent, retainedComponent, self, 0);
      // Unlike the singleton bindings, these providers have no DoubleCheck around them, so each
      // get() constructs a fresh view model.
      accountViewModelProvider = new SectionView(appComponent, retainedComponent, self, 1);
      actionViewModelProvider = new SectionView(appComponent, retainedComponent, self, 2);
      articleFragmentViewModelProvider = new SectionView(appComponent, retainedComponent, self, 3);
      cardCoverViewModelProvider = new SectionView(appComponent, retainedComponent, self, 4);
      cardEditViewModelProvider = new SectionView(appComponent, retainedComponent, self, 5);
      cardMoveViewModelProvider = new SectionView(appComponent, retainedComponent, self, 6);
      collectFragmentViewModelProvider = new SectionView(appComponent, retainedComponent, self, 7);
      createMarkViewModelProvider = new SectionView(appComponent, retainedComponent, self, 8);
      customActionFragmentViewModelProvider = new SectionView(appComponent, retainedComponent, self, 9);
      historySearchViewModelProvider = new SectionView(appComponent, retainedComponent, self, 10);
      historySyncViewModelProvider = new SectionView(appComponent, retainedComponent, self, 11);
      homeMarkFragmentViewModelProvider = new SectionView(appComponent, retainedComponent, self, 12);
      homeViewModelProvider = new SectionView(appComponent, retainedComponent, self, 13);
      loginViewModelProvider = new SectionView(appComponent, retainedComponent, self, 14);
      loginWebViewModelProvider = new SectionView(appComponent, retainedComponent, self, 15);
      mainViewModelProvider = new SectionView(appComponent, retainedComponent, self, 16);
      markActViewModelProvider = new SectionView(appComponent, retainedComponent, self, 17);
      markFragmentViewModelProvider = new SectionView(appComponent, retainedComponent, self, 18);
      moreViewModelProvider = new SectionView(appComponent, retainedComponent, self, 19);
      pdfViewerViewModelProvider = new SectionView(appComponent, retainedComponent, self, 20);
      preferencesViewModelProvider = new SectionView(appComponent, retainedComponent, self, 21);
      previewViewModelProvider = new SectionView(appComponent, retainedComponent, self, 22);
      proAccountViewModelProvider = new SectionView(appComponent, retainedComponent, self, 23);
      quickActionFragmentViewModelProvider = new SectionView(appComponent, retainedComponent, self, 24);
      // Id 25 is the ReaderViewModel case, the only provider whose result depends on this
      // component's handle.
      readerViewModelProvider = new SectionView(appComponent, retainedComponent, self, 25);
      searchViewModelProvider = new SectionView(appComponent, retainedComponent, self, 26);
      shareManagerViewModelProvider = new SectionView(appComponent, retainedComponent, self, 27);
      splashViewModelProvider = new SectionView(appComponent, retainedComponent, self, 28);
      superSettingViewModelProvider = new SectionView(appComponent, retainedComponent, self, 29);
      tagAddViewModelProvider = new SectionView(appComponent, retainedComponent, self, 30);
      tagMoveViewModelProvider = new SectionView(appComponent, retainedComponent, self, 31);
      themeViewModelProvider = new SectionView(appComponent, retainedComponent, self, 32);
      userGuideDetailFragmentViewModelProvider = new SectionView(appComponent, retainedComponent, self, 33);
      userGuideDetailViewModelProvider = new SectionView(appComponent, retainedComponent, self, 34);
      userGuideViewModelProvider = new SectionView(appComponent, retainedComponent, self, 35);
      webviewViewModelProvider = new SectionView(appComponent, retainedComponent, self, 36);
      whiteListViewModelProvider = new SectionView(appComponent, retainedComponent, self, 37);
      // Id 38 is the highest, so the valid range is 0 to 38 and any larger id would hit
      // SectionView's default case.
      wxEntryViewModelProvider = new SectionView(appComponent, retainedComponent, self, 38);
    }

    // Maps each view model class name to the provider that creates it.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The capacity of 39 equals the number of put calls below, so keep the two in step when a
      // view model is added or removed. The entries are ordered by simple class name (About,
      // Account, Action, ArticleFragment, and so on), so a new entry belongs at its alphabetical
      // place.
      return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(39)
          .put("pro.caldedex.androidapp.ui.about.AboutViewModel", aboutViewModelProvider)
          .put("pro.caldedex.androidapp.ui.account.AccountViewModel", accountViewModelProvider)
          .put("pro.caldedex.androidapp.ui.action.ActionViewModel", actionViewModelProvider)
          .put("pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel", articleFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverViewModel", cardCoverViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel", cardEditViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel", cardMoveViewModelProvider)
          .put("pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel", collectFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.mark.create.CreateMarkViewModel", createMarkViewModelProvider)
          .put("pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel", customActionFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel", historySearchViewModelProvider)
          .put("pro.caldedex.androidapp.ui.historysync.HistorySyncViewModel", historySyncViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel", homeMarkFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.HomeViewModel", homeViewModelProvider)
          .put("pro.caldedex.androidapp.ui.login.LoginViewModel", loginViewModelProvider)
          .put("pro.caldedex.androidapp.ui.login.LoginWebViewModel", loginWebViewModelProvider)
          .put("pro.caldedex.androidapp.ui.main.MainViewModel", mainViewModelProvider)
          .put("pro.caldedex.androidapp.ui.mark.MarkActViewModel", markActViewModelProvider)
          .put("pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel", markFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.main.setting.MoreViewModel", moreViewModelProvider)
          .put("pro.caldedex.androidapp.ui.pdf.PDFViewerViewModel", pdfViewerViewModelProvider)
          .put("pro.caldedex.androidapp.ui.preferences.PreferencesViewModel", preferencesViewModelProvider)
          .put("pro.caldedex.androidapp.ui.preview.PreviewViewModel", previewViewModelProvider)
          .put("pro.caldedex.androidapp.ui.pro.ProAccountViewModel", proAccountViewModelProvider)
          .put("pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentViewModel", quickActionFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.reader.ReaderViewModel", readerViewModelProvider)
          .put("pro.caldedex.androidapp.ui.search.SearchViewModel", searchViewModelProvider)
          .put("pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModel", shareManagerViewModelProvider)
          .put("pro.caldedex.androidapp.ui.splash.SplashViewModel", splashViewModelProvider)
          .put("pro.caldedex.androidapp.ui.supersetting.SuperSettingViewModel", superSettingViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel", tagAddViewModelProvider)
          .put("pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel", tagMoveViewModelProvider)
          .put("pro.caldedex.androidapp.ui.theme.ThemeViewModel", themeViewModelProvider)
          .put("pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentViewModel", userGuideDetailFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailViewModel", userGuideDetailViewModelProvider)
          .put("pro.caldedex.androidapp.ui.guide.UserGuideViewModel", userGuideViewModelProvider)
          .put("pro.caldedex.androidapp.ui.webview.WebviewViewModel", webviewViewModelProvider)
          .put("pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel", whiteListViewModelProvider)
          .put("pro.caldedex.androidapp.wxapi.WxEntryViewModel", wxEntryViewModelProvider)
          .build());
    }

    // No view model here takes assisted arguments.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // ImmutableMap.of() returns an empty map, so every lookup for an assisted factory finds
      // nothing and only getHiltViewModelMap supplies view models.
      return ImmutableMap.of();
    }

    // Static access to the handle held by the given instance.
    public static SavedStateHandle savedStateHandleOf(SavedStateProviders providers) {
      // Reads a final field, so it returns the handle given to that instance's constructor for the
      // instance's whole life.
      return providers.savedStateHandle;
    }

    /**
     * Turns one numeric id into one view model through get(). The only state get() reads is
     * caseId, appComponent and parent. Fields are final and set only in the constructor.
     */
    public static final class SectionView implements Provider {

      public final AppComponentImpl appComponent;
      public final RetainedComponentImpl retainedComponent;
      public final SavedStateProviders parent;
      /**
       * Chooses the switch case in get(); valid values are 0 to 38.
       */
      public final int caseId;

      public SectionView(AppComponentImpl appComponent,
                         RetainedComponentImpl retainedComponent,
                         SavedStateProviders parent,
                         int caseId) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.parent = parent;
        this.caseId = caseId;
      }

      /**
       * Builds a new view model on every call and never reuses one from an earlier call. Each case
       * fetches the DataManager and the SchedulerProvider again rather than sharing values
       * across cases.
       */
      @Override
      public Object get() {
        // Fetched before the switch, so even an invalid caseId triggers the DataManager lookup. On
        // the app's first use, that lookup builds the whole data graph before the AssertionError
        // is thrown.
        DataManager dataManager = (DataManager) appComponent.dataManagerProvider.get();
        // No DoubleCheck wraps this call, so the module's provide method runs again on every
        // get(); whether it returns a new object depends on AppModule.
        SchedulerProvider schedulerProvider =
            AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appComponent.appModule);

        // caseId alone picks the view model, so every id from 0 to 38 maps to exactly one class.
        // Ids are in alphabetical order of the class's simple name, so adding a class in the
        // middle shifts every later number and changes which view model an existing id returns.
        switch (caseId) {
          case 0: {
            // Every other case passes the same two arguments, always in this order: the
            // DataManager first, then the SchedulerProvider that the component's module builds.
            // A new plain view model should copy this shape.
            return new AboutViewModel(dataManager, schedulerProvider);
          }

          case 1: {
            return new AccountViewModel(dataManager, schedulerProvider);
          }

          case 2: {
            return new ActionViewModel(dataManager, schedulerProvider);
          }

          case 3: {
            return new ArticleFragmentViewModel(dataManager, schedulerProvider);
          }

          case 4: {
            return new CardCoverViewModel(dataManager, schedulerProvider);
          }

          case 5: {
            return new CardEditViewModel(dataManager, schedulerProvider);
          }

          case 6: {
            return new CardMoveViewModel(dataManager, schedulerProvider);
          }

          case 7: {
            return new CollectFragmentViewModel(dataManager, schedulerProvider);
          }

          case 8: {
            return new CreateMarkViewModel(dataManager, schedulerProvider);
          }

          case 9: {
            return new CustomActionFragmentViewModel(dataManager, schedulerProvider);
          }

          case 10: {
            return new HistorySearchViewModel(dataManager, schedulerProvider);
          }

          case 11: {
            // Id 11 here is HistorySyncViewModel. The unrelated id 11 in SwitchingProvider is the
            // DataManager, so the two numberings must not be mixed.
            return new HistorySyncViewModel(dataManager, schedulerProvider);
          }

          case 12: {
            return new HomeMarkFragmentViewModel(dataManager, schedulerProvider);
          }

          case 13: {
            return new HomeViewModel(dataManager, schedulerProvider);
          }

          case 14: {
            return new LoginViewModel(dataManager, schedulerProvider);
          }

          case 15: {
            return new LoginWebViewModel(dataManager, schedulerProvider);
          }

          case 16: {
            return new MainViewModel(dataManager, schedulerProvider);
          }

          case 17: {
            return new MarkActViewModel(dataManager, schedulerProvider);
          }

          case 18: {
            return new MarkFragmentViewModel(dataManager, schedulerProvider);
          }

          case 19: {
            return new MoreViewModel(dataManager, schedulerProvider);
          }

          case 20: {
            return new PDFViewerViewModel(dataManager, schedulerProvider);
          }

          case 21: {
            return new PreferencesViewModel(dataManager, schedulerProvider);
          }

          case 22: {
            return new PreviewViewModel(dataManager, schedulerProvider);
          }

          case 23: {
            return new ProAccountViewModel(dataManager, schedulerProvider);
          }

          case 24: {
            return new QuickActionFragmentViewModel(dataManager, schedulerProvider);
          }

          // ReaderViewModel is the only case that takes a third argument, and the only one that
          // reads parent: the view model's own SavedStateHandle.
          case 25: {
            return new ReaderViewModel(dataManager, schedulerProvider,
                SavedStateProviders.savedStateHandleOf(parent));
          }

          case 26: {
            return new SearchViewModel(dataManager, schedulerProvider);
          }

          case 27: {
            return new ShareManagerViewModel(dataManager, schedulerProvider);
          }

          case 28: {
            return new SplashViewModel(dataManager, schedulerProvider);
          }

          case 29: {
            return new SuperSettingViewModel(dataManager, schedulerProvider);
          }

          case 30: {
            return new TagAddViewModel(dataManager, schedulerProvider);
          }

          case 31: {
            return new TagMoveViewModel(dataManager, schedulerProvider);
          }

          case 32: {
            return new ThemeViewModel(dataManager, schedulerProvider);
          }

          case 33: {
            return new UserGuideDetailFragmentViewModel(dataManager, schedulerProvider);
          }

          case 34: {
            return new UserGuideDetailViewModel(dataManager, schedulerProvider);
          }

          case 35: {
            return new UserGuideViewModel(dataManager, schedulerProvider);
          }

          case 36: {
            return new WebviewViewModel(dataManager, schedulerProvider);
          }

          case 37: {
            return new WhiteListViewModel(dataManager, schedulerProvider);
          }

          case 38: {
            // Last valid id. A new view model placed after WxEntry alphabetically would take 39
            // here, in initProviders, in getKeys and in the map.
            return new WxEntryViewModel(dataManager, schedulerProvider);
          }

          // Any id outside 0 to 38 ends here. The AssertionError carries the id, so a bad value
          // shows up at once instead of returning null to the caller.
          default: {
            throw new AssertionError(caseId);
          }
        }
      }
    }
  }

  /**
   * The singleton component: the AppModule's database, preferences, API and data manager, shared
   * by every screen. App.component hands it out as the program's AppComponent.
   */
  public static final class AppComponentImpl implements SingletonComponent, GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      AppComponent, Syncable {

    /**
     * Handed to every SwitchingProvider and builder so they read this component's providers.
     */
    public final AppComponentImpl self = this;
    /**
     * Passed to every AppModule factory call in SwitchingProvider, so all module bindings share
     * this one module instance.
     */
    public final AppModule appModule;
    /**
     * Its getApplication() feeds the context binding, which the database, preferences and data
     * manager all depend on.
     */
    public final AppContext2 appContext;

    // One provider per SwitchingProvider id; each is created once in initialize.
    public Provider appDataManagerProvider;
    /**
     * Assigned only in initialize(), which the constructor calls, so none of these is null once
     * construction ends.
     */
    public Provider dbHelperProvider;
    public Provider appDbHelperProvider;
    public Provider appDatabaseProvider;
    public Provider preferencesProvider;
    public Provider contextProvider;
    public Provider apiHelperProvider;
    public Provider appApiHelperProvider;
    public Provider apiHeaderProvider;
    public Provider protectedApiHeaderProvider;
    public Provider protectedHeaderProvider;
    public Provider dataManagerProvider;
    /**
     * The one factory that all activity and fragment injections share. It is built from the
     * DataManager (id 11) on its first get().
     */
    public Provider viewModelProviderFactoryProvider;

    public AppComponentImpl(AppModule appModule,
        AppContext2 appContext2) {
      this.appModule = appModule;
      this.appContext = appContext2;
      // Only lazy wrappers are created here, so construction builds no dependency; the first get()
      // on a provider builds what that binding needs.
      initialize(appModule, appContext2);
    }

    // Each id gets its own entry, wrapped so that it is created only once.
    public final void initialize(AppModule appModule, AppContext2 appContext) {
      // The ids cover 0 through 12, each used exactly once, and they do not follow the order
      // of the fields. When these lines are reordered, keep each number with its own field.
      appDataManagerProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
      // Id 1 wraps id 2, so the DbHelper is whatever provideDbHelper makes of the one AppDbHelper.
      dbHelperProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
      appDbHelperProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
      // Id 3 needs only the database name and the context, so it can be built before any helper.
      appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(self, 3));
      preferencesProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
      // Id 5 is the base of most chains: ids 0, 3 and 4 each read it.
      contextProvider = DoubleCheck.provider(new SwitchingProvider(self, 5));
      apiHelperProvider = DoubleCheck.provider(new SwitchingProvider(self, 6));
      appApiHelperProvider = DoubleCheck.provider(new SwitchingProvider(self, 7));
      apiHeaderProvider = DoubleCheck.provider(new SwitchingProvider(self, 8));
      // Ids 9 and 10 each read preferences (id 4), so preferences are created before either
      // header.
      protectedApiHeaderProvider = DoubleCheck.provider(new SwitchingProvider(self, 9));
      protectedHeaderProvider = DoubleCheck.provider(new SwitchingProvider(self, 10));
      dataManagerProvider = DoubleCheck.provider(new SwitchingProvider(self, 11));
      // A new entry needs an id not already used here, and 13 is the next free one.
      viewModelProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 12));
    }

    /**
     * Static read of the stored AppContext2 from the given component; it does not go through a
     * provider.
     */
    public static AppContext2 appContext2Of(AppComponentImpl component) {
      return component.appContext;
    }

    /**
     * This accessor returns the component's stored provider, so repeated calls give the same
     * instance.
     */
    public static Context context(AppComponentImpl component) {
      return (Context) component.contextProvider.get();
    }

    // Hands the provided database to the helper and returns the same helper.
    public final AppDbHelper withDatabase(AppDbHelper dbHelper) {
      // The database comes from id 3 behind DoubleCheck, so every AppDbHelper injected here shares
      // one AppDatabase.
      AppDbHelper_MembersInjector.injectDatabase(dbHelper,
          (AppDatabase) appDatabaseProvider.get());
      // Returning the argument lets case 2 build and inject in a single expression.
      return dbHelper;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a fresh builder over this component.
      return new RequestBuilder(self);
    }

    public AppDatabase getDatabase() {
      // Same instance on every call, since id 3 is wrapped in DoubleCheck.
      return (AppDatabase) appDatabaseProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always empty, so the fragment getContext() fix stays on.
      return ImmutableSet.of();
    }

    // App declares no injected members.
    @Override
    public void inject(App app) {}

    @Override
    public void inject(CaldedexDataManagerHolder holder) {
      // The data manager goes in before the database. Both come from DoubleCheck providers, so the
      // holder sees the same instances as every other user of this component.
      CaldedexDataManagerHolder_MembersInjector.injectInstance(holder, getDataManager());
      CaldedexDataManagerHolder_MembersInjector.injectDatabase(holder, getDatabase());
    }

    public AppDataManager getDataManager() {
      // Reads id 0, the concrete AppDataManager, not dataManagerProvider (id 11), which returns
      // provideDataManager's result for that same object.
      return (AppDataManager) appDataManagerProvider.get();
    }

    // Holds the owning component and the id of the binding it stands for.
    public static final class SwitchingProvider implements Provider {

      public final AppComponentImpl component;

      /**
       * Picks the case in get(); valid ids are 0 to 12.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      // Builds the dependency bound to this provider's id.
      @Override
      public Object get() {
        // Cases read other providers through the component, so one get() can build a chain. The
        // first dataManagerProvider.get() runs id 11, then id 0, which builds 5, then 1 through 2
        // and 3, then 4, then 6 through 7, 8, 9 and 10, with repeats served from DoubleCheck.
        switch (id) {
          case 0:
            // The casts throw ClassCastException if a provider is wired to a different
            // type. Each get() builds its dependency before the manager is
            // constructed.
            return new AppDataManager((Context) component.contextProvider.get(), (DbHelper) component.dbHelperProvider.get(), (PreferencesHelper) component.preferencesProvider.get(), (ApiHelper) component.apiHelperProvider.get());
          // Id 1 only passes the concrete AppDbHelper from id 2 through the module.
          case 1:
            return AppModule_ProvideDbHelperFactory.provideDbHelper(component.appModule, (AppDbHelper) component.appDbHelperProvider.get());
          // The helper is created empty and then given its database, so case 3 runs during this
          // call on first use.
          case 2:
            return component.withDatabase(AppDbHelper_Factory.newInstance());
          // The database name comes from the module, and the context from id 5.
          case 3:
            return AppModule_ProvideAppDatabaseFactory.provideAppDatabase(component.appModule, AppModule_ProvideDataBaseeNameFactory.provideDataBaseeName(component.appModule), (Context) component.contextProvider.get());
          // A new AppPreferencesHelper is built with the context and the module's preference name,
          // then passed through the module. DoubleCheck keeps this one result.
          case 4:
            return AppModule_ProvidePreferencesHelperFactory.providePreferencesHelper(component.appModule, new AppPreferencesHelper((Context) component.contextProvider.get(), AppModule_ProvidePreferenceNameFactory.providePreferenceName(component.appModule)));
          // The only case that reads appContext, taking its Application and passing it through the
          // module.
          case 5:
            return AppModule_ProvideContextFactory.provideContext(component.appModule, component.appContext.getApplication());
          // Same pass-through shape as id 1, over the concrete AppApiHelper from id 7.
          case 6:
            return AppModule_ProvideApiHelperFactory.provideApiHelper(component.appModule, (AppApiHelper) component.appApiHelperProvider.get());
          // The API helper is built around the single ApiHeader from id 8.
          case 7:
            return new AppApiHelper((ApiHeader) component.apiHeaderProvider.get());
          // ApiHeader combines the two header bindings, ids 9 and 10.
          case 8:
            return new ApiHeader((ApiHeader.ProtectedApiHeader) component.protectedApiHeaderProvider.get(), (ApiHeader.ProtectedHeader) component.protectedHeaderProvider.get());
          // The content type comes from the module, and the preferences from id 4.
          case 9:
            return AppModule_JsonProtectedApiHeaderFactory.jsonProtectedApiHeader(component.appModule, AppModule_ProvideApiContentTypeFactory.provideApiContentType(component.appModule), (PreferencesHelper) component.preferencesProvider.get());
          case 10:
            return AppModule_JsonProtectedHeaderFactory.jsonProtectedHeader(component.appModule, (PreferencesHelper) component.preferencesProvider.get());
          // Id 11 depends on id 0, so dataManagerProvider and appDataManagerProvider are backed by
          // the same AppDataManager.
          case 11:
            return AppModule_ProvideDataManagerFactory.provideDataManager(component.appModule, (AppDataManager) component.appDataManagerProvider.get());
          // The factory gets the shared DataManager plus a scheduler provider from the module, the
          // same pair that SectionView passes to each view model.
          case 12:
            return new ViewModelProviderFactory((DataManager) component.dataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(component.appModule));

          default:
            // An id outside 0 to 12 means the ids and cases disagree. Throwing here,
            // rather than returning null, makes that fail at the first lookup.
            throw new AssertionError(id);
        }
      }
    }
  }
}
