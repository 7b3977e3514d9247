/*
 * Pool contract: hands out an Object, recycles, and reports its type and capacity.
 */
package unnamed;

public interface ObjectPool {

    Object get();

    void recycle();

    Class getType();

    int getCapacity();
}
