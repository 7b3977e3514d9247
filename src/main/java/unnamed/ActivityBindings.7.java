/*
 * Builds view model instances on demand. A supplier's get() switches on an integer case id and
 * constructs the matching view model. Every branch assembles its constructor arguments the same
 * way: it casts the data manager taken from the app component's provider, and it passes a module
 * that ModuleFactory builds from the component's module. Only the reader branch adds a third
 * argument derived from the parent. Nothing is cached, so each get() call returns a new object,
 * and any id outside 0 to 35 fails with an AssertionError that carries that id.
 */
package unnamed;
import com.caldedex.framework.helper.DataManager;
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
import pro.caldedex.androidapp.ui.home.container.HomeViewModel;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverViewModel;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel;
import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel;
import pro.caldedex.androidapp.ui.login.LoginWebViewModel;
import pro.caldedex.androidapp.ui.main.MainViewModel;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel;
import pro.caldedex.androidapp.ui.main.setting.MoreViewModel;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel;
import pro.caldedex.androidapp.ui.mark.MarkActViewModel;
import pro.caldedex.androidapp.ui.pdf.PDFViewerViewModel;
import pro.caldedex.androidapp.ui.preferences.PreferencesViewModel;
import pro.caldedex.androidapp.ui.preview.PreviewViewModel;
import pro.caldedex.androidapp.ui.pro.ProAccountViewModel;
import pro.caldedex.androidapp.ui.reader.ReaderViewModel;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel;
import pro.caldedex.androidapp.ui.search.SearchViewModel;
import pro.caldedex.androidapp.ui.splash.SplashViewModel;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingViewModel;
import pro.caldedex.androidapp.ui.theme.ThemeViewModel;
import pro.caldedex.androidapp.ui.webview.WebviewViewModel;
import pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel;
import pro.caldedex.androidapp.wxapi.WxEntryViewModel;

/**
 * Serves as an outer container for the nested classes. Because it is abstract, it cannot be
 * instantiated directly.
 */
public abstract class ActivityBindings {
  /**
   * Extends ViewModelBase and keeps a supplier in its provider field. Its static readerDependency
   * helper is what the reader branch below calls with the parent.
   */
  public static final class SavedStateProviders extends ViewModelBase {
    /**
     * Typed by the same interface that SectionView implements, so a SectionView instance can be
     * assigned here and queried through get().
     */
    public ApiHelperSupplier provider;

    /**
     * Declared static, so it holds no implicit reference to an enclosing SavedStateProviders
     * instance.
     */
    public static final class SectionView implements ApiHelperSupplier {

      /**
       * Returns Object, so a caller must cast the result to the view model type that matches
       * caseId. A mismatch surfaces as a ClassCastException at the caller, not here.
       */
      @Override
      public Object get() {

        // The integer caseId is the only link between a number and a class, so whatever sets
        // caseId must use exactly these numbers. Cases run in alphabetical order of the view
        // models' simple names. Inserting a new class in that order would shift every later
        // number, while adding it as case 36 leaves the existing ids unchanged.
        switch (caseId) {
          // Example: caseId 0 yields a new AboutViewModel. The cast to DataManager throws
          // ClassCastException if the component's provider yields another type. The provider is
          // queried again on every call rather than read once.
          case 0: {
            return new AboutViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // Cases 1 through 22 repeat the two-argument pattern unchanged and only the class
          // differs, so a change to the shared arguments must be made in each branch.
          case 1: {
            return new AccountViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 2: {
            return new ActionViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 3: {
            return new ArticleFragmentViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 4: {
            return new CardCoverViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 5: {
            return new CardEditViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 6: {
            return new CardMoveViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 7: {
            return new CollectFragmentViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 8: {
            return new CustomActionFragmentViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 9: {
            return new HistorySearchViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // HistorySearchViewModel (9) comes before HistorySyncViewModel (10) because 'e' sorts
          // before 'y' at the eighth letter.
          case 10: {
            return new HistorySyncViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 11: {
            return new HomeMarkFragmentViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // HomeMarkFragmentViewModel (11) sits before HomeViewModel (12) because 'M' sorts before
          // 'V' at the fifth letter. This follows the same alphabetical rule as the rest of the
          // switch.
          case 12: {
            return new HomeViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 13: {
            return new LoginWebViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 14: {
            return new MainViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 15: {
            return new MarkActViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 16: {
            return new MarkFragmentViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 17: {
            return new MoreViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // PDFViewerViewModel follows MoreViewModel and precedes PreferencesViewModel because
          // names are compared character by character. 'D' (68) sorts before 'r' (114), so "PD"
          // comes ahead of "Pr".
          case 18: {
            return new PDFViewerViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 19: {
            return new PreferencesViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 20: {
            return new PreviewViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 21: {
            return new ProAccountViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 22: {
            return new QuickActionFragmentViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // This is the one branch with three arguments: ReaderViewModel also needs
          // SavedStateProviders.readerDependency(parent). Java evaluates arguments left to right,
          // so that call runs after the data manager and module have been obtained.
          case 23: {
            return new ReaderViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)),
                SavedStateProviders.readerDependency(parent));
          }

          // From 24 onward, the two-argument pattern resumes with no extra dependencies.
          case 24: {
            return new SearchViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 25: {
            return new SplashViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 26: {
            return new SuperSettingViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 27: {
            return new TagAddViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 28: {
            return new TagMoveViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 29: {
            return new ThemeViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // UserGuideDetailFragmentViewModel (30) comes before UserGuideDetailViewModel (31),
          // since 'F' sorts before 'V'. Both come before UserGuideViewModel (32), since 'D' sorts
          // before 'V' at the first letter where they differ.
          case 30: {
            return new UserGuideDetailFragmentViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 31: {
            return new UserGuideDetailViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 32: {
            return new UserGuideViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // WebviewViewModel (33) precedes WhiteListViewModel (34) because 'e' sorts before 'h' at
          // the second letter.
          case 33: {
            return new WebviewViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          case 34: {
            return new WhiteListViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // 35 is the highest id. A view model added after it would take 36, and the code that
          // assigns caseId must then use that number.
          case 35: {
            return new WxEntryViewModel(
                ((DataManager) AppComponent.provideDataManager(appComponent).get()),
                ModuleFactory.create(AppComponent.getModule(appComponent)));
          }

          // Any caseId outside 0 to 35, including negatives, lands here. AssertionError turns the
          // int into its message, so an id of 36 produces the message "36" and the bad value shows
          // in the stack trace.
          default: {
            throw new AssertionError(caseId);
          }
        }
      }
    }
  }
}
