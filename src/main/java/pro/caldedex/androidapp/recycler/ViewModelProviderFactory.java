/*
 * Creates each screen's ViewModel for ViewModelProvider and hands every one the same injected
 * DataManager and SchedulerProvider. The injector builds one instance of this factory through its
 * constructor and keeps it as a singleton, so all view models it creates share those two objects.
 * When a screen asks for a ViewModel class, create() walks a fixed chain of class checks and
 * builds the first match with the two dependencies. If nothing matches, it throws. A new screen's
 * ViewModel needs its own branch here, because create() replaces the no-argument reflective
 * creation of NewInstanceFactory.
 */
package pro.caldedex.androidapp.recycler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caldedex.framework.helper.DataManager;
import com.caldedex.framework.rx.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

import pro.caldedex.androidapp.ui.about.AboutViewModel;
import pro.caldedex.androidapp.ui.account.AccountViewModel;
import pro.caldedex.androidapp.ui.action.ActionViewModel;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentViewModel;
import pro.caldedex.androidapp.ui.guide.UserGuideViewModel;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailViewModel;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentViewModel;
import pro.caldedex.androidapp.ui.historysync.HistorySyncViewModel;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel;
import pro.caldedex.androidapp.ui.home.HomeViewModel;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverViewModel;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel;
import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel;
import pro.caldedex.androidapp.ui.login.LoginViewModel;
import pro.caldedex.androidapp.ui.main.MainViewModel;
import pro.caldedex.androidapp.ui.main.archive.ArchiveViewModel;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel;
import pro.caldedex.androidapp.ui.main.setting.MoreViewModel;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentViewModel;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel;
import pro.caldedex.androidapp.ui.mark.MarkActViewModel;
import pro.caldedex.androidapp.ui.mark.create.CreateMarkViewModel;
import pro.caldedex.androidapp.ui.pdf.PDFViewerViewModel;
import pro.caldedex.androidapp.ui.preferences.PreferencesViewModel;
import pro.caldedex.androidapp.ui.preview.PreviewViewModel;
import pro.caldedex.androidapp.ui.pro.ProAccountViewModel;
import pro.caldedex.androidapp.ui.reader.ReaderViewModel;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel;
import pro.caldedex.androidapp.ui.search.SearchViewModel;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModel;
import pro.caldedex.androidapp.ui.splash.SplashViewModel;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingViewModel;
import pro.caldedex.androidapp.ui.theme.ThemeViewModel;
import pro.caldedex.androidapp.ui.webview.WebviewViewModel;
import pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel;
import pro.caldedex.androidapp.wxapi.WxEntryViewModel;

/**
 * The class extends NewInstanceFactory so that it can be handed to ViewModelProvider as its
 * Factory; the create() override below is the only way it builds instances.
 */
@Singleton
public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Both dependencies are held for the factory's lifetime and passed unchanged into every
     * constructor below; the factory itself never calls them.
     */
    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;

    /**
     * The injector calls this constructor and supplies both arguments from its graph. The
     * constructor does nothing beyond storing them.
     */
    @Inject
    public ViewModelProviderFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * isAssignableFrom(X.class) is true when modelClass is X or any supertype of X, and the first
     * true test in the chain wins. For example, create(SearchViewModel.class) fails every earlier
     * test, then passes at the SearchViewModel branch and returns a new SearchViewModel. A request
     * for ViewModel.class itself would already pass the first test and get a SplashViewModel. The
     * (T) casts are unchecked; each one holds because the built object is an instance of the class
     * that passed the test, which is modelClass or a subtype of it.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every call builds a new instance. Keeping one per screen is left to ViewModelProvider
        // and its store, which calls create() only when it holds no instance for that key.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            // Every branch passes the same two arguments in the same order: the data manager
            // first, then the scheduler provider.
            return (T) new SplashViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(WxEntryViewModel.class)) {
            return (T) new WxEntryViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(PDFViewerViewModel.class)) {
            return (T) new PDFViewerViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ReaderViewModel.class)) {
            return (T) new ReaderViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(MarkActViewModel.class)) {
            return (T) new MarkActViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CreateMarkViewModel.class)) {
            return (T) new CreateMarkViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CollectFragmentViewModel.class)) {
            return (T) new CollectFragmentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(TagFragmentViewModel.class)) {
            return (T) new TagFragmentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(MarkFragmentViewModel.class)) {
            return (T) new MarkFragmentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ArchiveViewModel.class)) {
            return (T) new ArchiveViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(MoreViewModel.class)) {
            return (T) new MoreViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(HomeMarkFragmentViewModel.class)) {
            return (T) new HomeMarkFragmentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(HistorySearchViewModel.class)) {
            return (T) new HistorySearchViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(SuperSettingViewModel.class)) {
            return (T) new SuperSettingViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ArticleFragmentViewModel.class)) {
            return (T) new ArticleFragmentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(UserGuideDetailFragmentViewModel.class)) {
            return (T) new UserGuideDetailFragmentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CardCoverViewModel.class)) {
            return (T) new CardCoverViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(UserGuideViewModel.class)) {
            return (T) new UserGuideViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(UserGuideDetailViewModel.class)) {
            return (T) new UserGuideDetailViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(WebviewViewModel.class)) {
            return (T) new WebviewViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(HistorySyncViewModel.class)) {
            return (T) new HistorySyncViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(WhiteListViewModel.class)) {
            return (T) new WhiteListViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ShareManagerViewModel.class)) {
            return (T) new ShareManagerViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ProAccountViewModel.class)) {
            return (T) new ProAccountViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CardMoveViewModel.class)) {
            return (T) new CardMoveViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(TagMoveViewModel.class)) {
            return (T) new TagMoveViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CardCoverViewModel.class)) {
            return (T) new CardCoverViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(TagAddViewModel.class)) {
            return (T) new TagAddViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CardEditViewModel.class)) {
            return (T) new CardEditViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(PreferencesViewModel.class)) {
            return (T) new PreferencesViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ThemeViewModel.class)) {
            return (T) new ThemeViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ActionViewModel.class)) {
            return (T) new ActionViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(QuickActionFragmentViewModel.class)) {
            return (T) new QuickActionFragmentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CustomActionFragmentViewModel.class)) {
            return (T) new CustomActionFragmentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(PreviewViewModel.class)) {
            return (T) new PreviewViewModel(dataManager, schedulerProvider);
        }

        // This is reached when modelClass is neither one of the listed classes nor a supertype of
        // one. The exception message names the requested class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
