/*
 * String-keyed storage of OperationResult values supporting lookup, insertion and membership
 * checks.
 */
package unnamed;

public interface KeyValueStore2 {

    OperationResult find(String key);
    void put(String key, OperationResult value);
    boolean contains(String key);

}
