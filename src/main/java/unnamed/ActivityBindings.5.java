/*
 * Builds the lookup from view model class names to the provider objects that supply them.
 * Providers sit in public fields of the nested class, and getProviderMap reads those fields into a
 * map keyed by fully qualified class-name strings. The map is assembled with a capacity-sized
 * builder, so the constant count and the number of entries are kept in step. Callers reach the
 * providers only through the returned raw Map, looking them up by name.
 */
package unnamed;

import java.util.Map;

/**
 * Has no members of its own here and serves only as the enclosing scope for the nested provider
 * holder.
 */
public abstract class ActivityBindings {

  /**
   * Overrides getProviderMap from BaseInterceptor. The provider fields are public and not final,
   * so they must be assigned before the map is requested, because the map takes whatever values
   * the fields hold at that moment.
   */
  public static final class SavedStateProviders extends BaseInterceptor {
    /**
     * Each field of type Labeled is read by getProviderMap under exactly one key, so adding a
     * provider here means adding a matching put call below.
     */
    public Labeled superSettingViewModelProvider;
    public Labeled tagAddViewModelProvider;
    public Labeled tagMoveViewModelProvider;
    public Labeled themeViewModelProvider;
    public Labeled userGuideDetailFragmentViewModelProvider;
    public Labeled userGuideDetailViewModelProvider;
    public Labeled userGuideViewModelProvider;
    public Labeled webviewViewModelProvider;
    public Labeled whiteListViewModelProvider;
    public Labeled wxEntryViewModelProvider;
    public Labeled splashViewModelProvider;
    public Labeled searchViewModelProvider;
    public Labeled readerViewModelProvider;
    public Labeled quickActionFragmentViewModelProvider;
    public Labeled proAccountViewModelProvider;
    public Labeled previewViewModelProvider;
    public Labeled preferencesViewModelProvider;
    public Labeled pdfViewerViewModelProvider;
    public Labeled moreViewModelProvider;
    public Labeled markFragmentViewModelProvider;
    public Labeled markActViewModelProvider;
    public Labeled mainViewModelProvider;
    public Labeled loginWebViewModelProvider;
    public Labeled homeViewModelProvider;
    public Labeled homeMarkFragmentViewModelProvider;

    // Maps each view model class name to the provider that creates it.
    @Override
    public Map getProviderMap() {
      // The capacity 36 equals the number of put calls in this chain, so adding or removing an
      // entry means changing this number to keep the two equal. The keys are listed in
      // alphabetical order of their simple class names, which makes a missing or duplicate entry
      // easy to spot. They are plain strings rather than class literals, so the compiler does not
      // check them against the real classes, and a renamed or moved view model needs its string
      // changed by hand. The whole chain runs again on every call and reads the fields' current
      // values each time.
      return ProviderMapBuilder.withCapacity(36)
          .put("pro.caldedex.androidapp.ui.about.AboutViewModel", aboutViewModelProvider)
          .put("pro.caldedex.androidapp.ui.account.AccountViewModel", accountViewModelProvider)
          .put("pro.caldedex.androidapp.ui.action.ActionViewModel", actionViewModelProvider)
          .put("pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel", articleFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverViewModel", cardCoverViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel", cardEditViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel", cardMoveViewModelProvider)
          .put("pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel", collectFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel", customActionFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel", historySearchViewModelProvider)
          .put("pro.caldedex.androidapp.ui.historysync.HistorySyncViewModel", historySyncViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel", homeMarkFragmentViewModelProvider)
          .put("pro.caldedex.androidapp.ui.home.container.HomeViewModel", homeViewModelProvider)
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
          .build();
    }
  }
}
