/*
 * Declares the per-activity binding classes for the app's screens and widget configuration
 * activities. ActivityDelegate overrides one inject method for each imported activity. Each
 * override has an empty body, so the real work is in getViewModelFactoryProvider. That method
 * combines the view-model keys with a builder over the app-level and retained components.
 * ActivityController only holds references to those same two components, so both classes work from
 * the same pair of objects.
 */
package unnamed;
import pro.caldedex.androidapp.ui.about.AboutActivity;
import pro.caldedex.androidapp.ui.account.AccountActivity;
import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.ui.archive.ArchiveActivity;
import pro.caldedex.androidapp.ui.assistant.AssistantActivity;
import pro.caldedex.androidapp.ui.collect.CollectActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionAPIActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionMailActivity;
import pro.caldedex.androidapp.ui.guide.UserGuideActivity;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity;
import pro.caldedex.androidapp.ui.image.ImageViewerActivity;
import pro.caldedex.androidapp.ui.login.LoginWebActivity;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.setting.MoreActivity;
import pro.caldedex.androidapp.ui.mark.MarkActivity;
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity;
import pro.caldedex.androidapp.ui.preview.PreviewActivity;
import pro.caldedex.androidapp.ui.pro.ProAccountActivity;
import pro.caldedex.androidapp.ui.search.SearchActivity;
import pro.caldedex.androidapp.ui.splash.SplashActivity;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity;
import pro.caldedex.androidapp.ui.theme.ThemeActivity;
import pro.caldedex.androidapp.ui.webview.WebviewActivity;
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;
import pro.caldedex.androidapp.widget.engine.EngineListConfigActivity;
import pro.caldedex.androidapp.widget.mark.MarkConfigActivity;
import pro.caldedex.androidapp.widget.note.QuickNoteWidgetConfigActivity;
import pro.caldedex.androidapp.wxapi.WXEntryActivity;

/**
 * The outer class is abstract and declares no members of its own, so only its two static nested
 * classes are ever instantiated.
 */
public abstract class ActivityBindings {

  /**
   * Activity-level component; none of the activities receive injected members here.
   */
  public static final class ActivityDelegate extends hk {

    /**
     * Each inject override from here to the last activity has an empty body, so calling it for an
     * activity leaves that activity unchanged and never reads appComponent or retainedComponent.
     */
    @Override
    public void injectLoginWebActivity(LoginWebActivity activity) {}

    @Override
    public void injectWhiteListActivity(WhiteListActivity activity) {}

    @Override
    public void injectQuickNoteWidgetConfigActivity(QuickNoteWidgetConfigActivity activity) {}

    @Override
    public void injectWXEntryActivity(WXEntryActivity activity) {}

    @Override
    public void injectAccountActivity(AccountActivity activity) {}

    @Override
    public void injectMainActivity(MainActivity activity) {}

    @Override
    public void injectPreviewActivity(PreviewActivity activity) {}

    @Override
    public void injectSearchActivity(SearchActivity activity) {}

    @Override
    public void injectSuperSettingActivity(SuperSettingActivity activity) {}

    @Override
    public void injectProAccountActivity(ProAccountActivity activity) {}

    @Override
    public void injectHistorySearchActivity(HistorySearchActivity activity) {}

    @Override
    public void injectPDFViewerActivity(PDFViewerActivity activity) {}

    @Override
    public void injectUserGuideActivity(UserGuideActivity activity) {}

    @Override
    public void injectActionActivity(ActionActivity activity) {}

    @Override
    public void injectHistorySyncActivity(HistorySyncActivity activity) {}

    @Override
    public void injectMarkConfigActivity(MarkConfigActivity activity) {}

    @Override
    public void injectExtensionAPIActivity(ExtensionAPIActivity activity) {}

    @Override
    public void injectImageViewerActivity(ImageViewerActivity activity) {}

    @Override
    public void injectCollectActivity(CollectActivity activity) {}

    @Override
    public void injectAssistantActivity(AssistantActivity activity) {}

    @Override
    public void injectSplashActivity(SplashActivity activity) {}

    @Override
    public void injectArchiveActivity(ArchiveActivity activity) {}

    @Override
    public void injectThemeActivity(ThemeActivity activity) {}

    @Override
    public void injectExtensionMailActivity(ExtensionMailActivity activity) {}

    @Override
    public void injectAboutActivity(AboutActivity activity) {}

    @Override
    public void injectMarkActivity(MarkActivity activity) {}

    @Override
    public void injectMoreActivity(MoreActivity activity) {}

    @Override
    public void injectWebviewActivity(WebviewActivity activity) {}

    @Override
    public void injectEngineListConfigActivity(EngineListConfigActivity activity) {}

    /**
     * This is the one method in ActivityDelegate that does work, so view models for these
     * activities get their dependencies through the provider built here rather than through the
     * inject methods above.
     */
    @Override
    public ViewModelFactories.FactoryProvider getViewModelFactoryProvider() {
      // A new provider is built on every call, not cached. The keys from getViewModelKeys() and a
      // fresh ViewModelBuilder over appComponent and retainedComponent go to
      // ViewModelFactoryCreator.newInstance, and the builder's third argument is passed as null.
      return ViewModelFactoryCreator.newInstance(getViewModelKeys(),
          new ViewModelBuilder(appComponent,
              retainedComponent,
              null));
    }
  }

  /**
   * Holds no behaviour of its own; it keeps the same component pair that ActivityDelegate hands to
   * its ViewModelBuilder.
   */
  public static final class ActivityController extends jk {
    /**
     * The self field always points at this same instance, and being final it cannot be changed
     * after construction.
     */
    public final ActivityController self = this;
    public final AppComponentImpl appComponent;
    public final RetainedComponentImpl retainedComponent;

    /**
     * Both components are stored exactly as given, with no null checks, so a null argument is kept
     * and only fails later when something reads that field.
     */
    public ActivityController(AppComponentImpl appComponent,
        RetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }
  }
}
