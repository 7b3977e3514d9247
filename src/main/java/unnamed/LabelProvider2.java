/*
 * Fetches the label from ValueStore under LabelSource.key(), cast to String.
 */
package unnamed;

public abstract class LabelProvider2 implements ApiHelperSupplier {
    public String getLabel() {
        return (String) ValueStore.lookup(LabelSource.key());
    }
}
