/*
 * Maps a URL to an InputMerger: subclasses supply resolve, and route falls back to
 * InputMerger.from(url) when resolve returns null.
 */
package unnamed;

public abstract class Router {

  /**
   * Resolves nothing, so route builds every result from the URL.
   */
  public static Router empty() {
    return new Router() {
      @Override public InputMerger resolve(String url) {
        return null;
      }
    };
  }

  public final InputMerger route(String url) {
    final InputMerger fragment = resolve(url);

    return fragment == null
        ? InputMerger.from(url)
        : fragment;
  }

  public abstract InputMerger resolve(String url);
}
