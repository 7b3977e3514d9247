/*
 * Contract for storing objects and fetching, resolving or removing them by integer index.
 */
package unnamed;

public interface Registry3 {
    void put(Object obj);

    Object lookup(int i, Class cls);

    Object resolve(int i, Class cls);

    void clear();

    void remove(int i);
}
