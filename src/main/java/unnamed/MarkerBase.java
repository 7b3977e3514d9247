/*
 * Declares an abstract base with no members of its own. It gathers many page injector, activity
 * callback, listener and component-builder interfaces into one type, so a single concrete subclass
 * must supply every method those interfaces require.
 */
package unnamed;

public abstract class MarkerBase implements ActivityComponentContract, ViewModelFactories.Factory, ComponentManager.Component, ViewComponentBuilderEntryPoint, FragmentComponentBuilderEntryPoint, AboutPageInjector, AccountPageInjector, ArticlePageInjector, BrowserPageInjector, CollectionPageInjector, EditorPageInjector, MailActivityHandler, UserGuideCallback, HighlightPageInjector, HistoryPageInjector, SearchActivityListener, HomeContainerInjector, ImportPageInjector, LoginPageInjector, MainActivityHandler, NotePageInjector, OnboardingPageInjector, PdfViewerListener, PreferencesConfigurator, ProfilePageInjector, ProAccountCallback, ReaderConfigurer, SearchActivityCallback, SettingsPageInjector, SharePageInjector, TagPageInjector, WebviewEventListener, ComponentBuilderProvider3, SplashPageInjector, MarkConfigCallback, WidgetConfigCallback, WxEntryCallback {
}
