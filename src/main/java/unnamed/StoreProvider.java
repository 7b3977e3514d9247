/*
 * Supplies a ValueHolder2 through its single getter for callers that need one.
 */
package unnamed;

public interface StoreProvider {

    ValueHolder2 getValueHolder();
}
