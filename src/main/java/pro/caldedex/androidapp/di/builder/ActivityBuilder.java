/*
 * Declares which activities and fragments dagger.android can inject. These abstract methods are
 * never called. For each one, the return type and the modules named in its annotation tell Dagger
 * to build a subcomponent for that type. Dagger also adds the subcomponent's factory to a map
 * keyed by class, which AndroidInjection searches when an activity or fragment injects itself. A
 * type not listed here has no entry in that map, so its injection fails at runtime.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import pro.caldedex.androidapp.ui.about.AboutActivity;
import pro.caldedex.androidapp.ui.about.AboutModule;
import pro.caldedex.androidapp.ui.account.AccountActivity;
import pro.caldedex.androidapp.ui.account.AccountModule;
import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.ui.action.ActionModule;
import pro.caldedex.androidapp.ui.guide.UserGuideActivity;
import pro.caldedex.androidapp.ui.guide.UserGuideModule;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailModule;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;
import pro.caldedex.androidapp.ui.historysync.HistorySyncModule;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchModule;
import pro.caldedex.androidapp.ui.home.HomeActivity;
import pro.caldedex.androidapp.ui.home.HomeModule;
import pro.caldedex.androidapp.ui.home.HomeProvider;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverFragment;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment;
import pro.caldedex.androidapp.ui.home.fragment.update.TagUpdateFragment;
import pro.caldedex.androidapp.ui.login.LoginActivity;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.MainModule;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveFragment;
import pro.caldedex.androidapp.ui.mark.MarkActivity;
import pro.caldedex.androidapp.ui.mark.MarkModule;
import pro.caldedex.androidapp.ui.mark.create.CreateMarkActivity;
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity;
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity;
import pro.caldedex.androidapp.ui.preferences.PreferencesModule;
import pro.caldedex.androidapp.ui.preview.PreviewActivity;
import pro.caldedex.androidapp.ui.preview.PreviewModule;
import pro.caldedex.androidapp.ui.pro.ProAccountActivity;
import pro.caldedex.androidapp.ui.pro.ProAccountModule;
import pro.caldedex.androidapp.ui.reader.ReaderActivity;
import pro.caldedex.androidapp.ui.reader.ReaderModule;
import pro.caldedex.androidapp.ui.search.SearchActivity;
import pro.caldedex.androidapp.ui.search.SearchModule;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerActivity;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerModule;
import pro.caldedex.androidapp.ui.splash.SplashActivity;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingModule;
import pro.caldedex.androidapp.ui.theme.ThemeActivity;
import pro.caldedex.androidapp.ui.theme.ThemeModule;
import pro.caldedex.androidapp.ui.webview.WebviewActivity;
import pro.caldedex.androidapp.ui.webview.WebviewModule;
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;
import pro.caldedex.androidapp.ui.whitelist.WhiteListModule;
import pro.caldedex.androidapp.wxapi.WXEntryActivity;

@Module
public abstract class ActivityBuilder {

    /**
     * Without modules, the splash screen sees only the bindings of the component that includes
     * this module.
     */
    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = {MainModule.class})
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules = {ProAccountModule.class})
    abstract ProAccountActivity bindProAccountActivity();

    /**
     * HomeModule and HomeProvider share one subcomponent, so a type bound in both is a duplicate
     * binding and the build fails.
     */
    @ContributesAndroidInjector(modules = {HomeModule.class, HomeProvider.class})
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector(modules = {MarkModule.class})
    abstract MarkActivity bindMarkActivity();

    /**
     * Reuses MarkModule. CreateMarkActivity still gets its own subcomponent, separate from
     * MarkActivity's, and it is created again each time the activity is injected.
     */
    @ContributesAndroidInjector(modules = {MarkModule.class})
    abstract CreateMarkActivity bindCreateMarkActivity();

    @ContributesAndroidInjector(modules = {AccountModule.class})
    abstract AccountActivity bindAccountActivity();

    @ContributesAndroidInjector(modules = {SuperSettingModule.class})
    abstract SuperSettingActivity bindSuperSettingActivity();

    @ContributesAndroidInjector(modules = {SearchModule.class})
    abstract SearchActivity bindSearchActivity();

    @ContributesAndroidInjector(modules = {PreviewModule.class})
    abstract PreviewActivity bindPreviewActivity();

    @ContributesAndroidInjector(modules = {UserGuideModule.class})
    abstract UserGuideActivity bindUserGuideActivity();

    /**
     * A single class in the modules attribute is the same as a one-element array.
     */
    @ContributesAndroidInjector(modules = UserGuideDetailModule.class)
    abstract UserGuideDetailActivity bindUserGuideDetailActivity();

    @ContributesAndroidInjector(modules = ShareManagerModule.class)
    abstract ShareManagerActivity bindShareManagerActivity();

    /**
     * WXEntryActivity has no module of its own and is injected only from the parent component's
     * bindings.
     */
    @ContributesAndroidInjector
    abstract WXEntryActivity bindWXEntryActivity();

    @ContributesAndroidInjector(modules = WhiteListModule.class)
    abstract WhiteListActivity bindWhiteListActivity();

    /**
     * The fragments are contributed at the same level as the activities. Their subcomponents are
     * therefore children of the same parent component, not of HomeActivity's or MainActivity's
     * subcomponent. Bindings found only in HomeModule, HomeProvider or MainModule are not visible
     * to them.
     */
    @ContributesAndroidInjector
    abstract TagUpdateFragment bindTagUpdateFragment();

    @ContributesAndroidInjector
    abstract TagAddFragment bindTagAddFragment();

    @ContributesAndroidInjector(modules = PreferencesModule.class)
    abstract PreferencesActivity bindPreferencesActivity();

    /**
     * TagMoveFragment sits in the main screen's package, but like the other fragments it cannot
     * see MainModule's bindings.
     */
    @ContributesAndroidInjector
    abstract TagMoveFragment bindTagMoveFragment();

    @ContributesAndroidInjector
    abstract CardEditFragment bindCardEditFragment();

    @ContributesAndroidInjector
    abstract CardCoverFragment bindCardCoverFragment();

    @ContributesAndroidInjector
    abstract CardMoveFragment bindCardMoveFragment();

    /**
     * HistorySyncActivity and HistorySearchActivity each install their own module and are
     * siblings, so the search screen does not inherit the sync screen's bindings.
     */
    @ContributesAndroidInjector(modules = HistorySyncModule.class)
    abstract HistorySyncActivity bindHistorySyncActivity();

    @ContributesAndroidInjector(modules = HistorySearchModule.class)
    abstract HistorySearchActivity bindHistorySearchActivity();

    @ContributesAndroidInjector(modules = ActionModule.class)
    abstract ActionActivity bindActionActivity();

    @ContributesAndroidInjector(modules = ReaderModule.class)
    abstract ReaderActivity bindReaderActivity();

    @ContributesAndroidInjector
    abstract PDFViewerActivity bindPDFViewerActivity();

    @ContributesAndroidInjector(modules = ThemeModule.class)
    abstract ThemeActivity bindThemeActivity();

    @ContributesAndroidInjector(modules = WebviewModule.class)
    abstract WebviewActivity bindWebviewActivity();

    /**
     * To add a screen, add a method like this one with its module. Removing a method removes that
     * class's map entry, and the class can no longer inject itself.
     */
    @ContributesAndroidInjector(modules = AboutModule.class)
    abstract AboutActivity bindAboutActivity();
}
