/*
 * A callback that hands a single TagAddFragment back through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(TagAddFragment result);
}
