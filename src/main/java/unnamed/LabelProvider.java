/*
 * Static accessor returning LabelSource's new label; a null label throws NullPointerException.
 */
package unnamed;

public abstract class LabelProvider implements ApiHelperSupplier {
   public static String getLabel() {
      return (String)java.util.Objects.requireNonNull(LabelSource.createLabel());
   }
}
