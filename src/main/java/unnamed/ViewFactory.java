/*
 * Declares a factory that turns a listener and an HTTP response into RequestData. It exposes
 * shared null-returning and default instances.
 */
package unnamed;

public interface ViewFactory {
  RequestData parse(ItemListener2 handler, HttpResponse locator);

  static final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final class NullViewFactory implements ViewFactory {

      @Override
      public RequestData parse(ItemListener2 handler, HttpResponse locator) {
        // Ignores both arguments and always returns null.
        return null;
      }
    }
  }

  Defaults DEFAULTS = Defaults.INSTANCE;
  static final ViewFactory NULL_FACTORY = new Defaults.NullViewFactory();
  static final ViewFactory DEFAULT_FACTORY = new DefaultViewFactory();
}
