package unnamed;

public abstract class ResourceKeys implements ApiHelperSupplier {

  public static String labelKey() {
    // The cast assumes Strings.get returns a String for this key.
    return (String) Strings.get(LabelKey.key());
  }

 
}
