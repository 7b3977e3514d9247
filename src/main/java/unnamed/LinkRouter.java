package unnamed;

import android.net.Uri;
import android.view.View;

import pro.caldedex.androidapp.App;
import pro.caldedex.androidapp.data.LinkEvent;

public final class LinkRouter {
  public static final LinkRouter INSTANCE = new LinkRouter();
  /**
   * Kotlin lazy defers router() until the first getValue and then returns that same instance, so
   * the setup runs once.
   */
  public static final ValueProvider4 routerLazy$delegate = kotlin.LazyKt.lazy(LinkRouter::router);
  public static final Router router() {
    return Router.builder(App.instance.initAnalytics())
            .addModule(new RouterModule() {
              @Override
              public void configureEngine(RenderTheme.Engine engine) {
                super.configureEngine(engine);
                // Six factors in descending order, from 2.0 down to 1.0.
                float[] heights = {2.0F, 1.7F, 1.4F, 1.214F, 1.1F, 1.0F};
                engine.setHeights(heights)
                        .setLevel(ResourceUtils.levelOf(3))
                        .setCount(ResourceUtils.levelOf(3))
                        .setColor(ContextColors.colorOf(App.instance.initAnalytics(), 2131100677));
              }
            })
            .addModule(new RouterModule() {
              @Override
              public void configureClient(Client.Builder builder) {
                // The clicked view is passed along, but handleLink only inspects the URL string.
                builder.setLinkClickListener((view, s) -> handleLink(view, s));
              }
            }).build();
  }
  public static final int MAX_ROUTES = 8;
  public final Router getRouter() {
    return (Router) routerLazy$delegate.getValue();
  }

  // Only links using the app's own scheme are forwarded as events.
  private static void handleLink(View view, String url) {
      if (ImageUrlUtils.startsWith(url, "caldedex://", false, 2, null)) {
          EventBus.post$default(EventBus.INSTANCE, new LinkEvent(Uri.parse(url)), false, 2, null);
      }
  }
}
