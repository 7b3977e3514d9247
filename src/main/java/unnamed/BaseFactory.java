/*
 * Abstract API-helper supplier whose static method returns a new SearchEngineDbHelper on every
 * call.
 */
package unnamed;

public abstract class BaseFactory implements ApiHelperSupplier{

  public static SearchEngineDbHelper createDbHelper() {
    return new SearchEngineDbHelper();
  }
}
