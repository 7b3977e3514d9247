/*
 * Holds one shared, eagerly created instance of an otherwise empty class.
 */
package unnamed;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
