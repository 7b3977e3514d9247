package unnamed;

import pro.caldedex.androidapp.utils.ResourceUtils;

public abstract class ResourceKeys implements ApiHelperSupplier {

  public static String labelKey() {
    // The cast assumes ResourceUtils.getString returns a String for this key.
    return (String) ResourceUtils.getString(LabelKey.key());
  }

 
}
