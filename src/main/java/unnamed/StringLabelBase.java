/*
 * Gets the label by resolving Defaults.defaultLabel() through Resolver, then casting to String.
 */
package unnamed;

public abstract class StringLabelBase implements ApiHelperSupplier {

  public static String getLabel() {
    return (String) Resolver.resolve(Defaults.defaultLabel());
  }
}
