/*
 * An empty public class that implements BitmapPool and adds no members.
 */
package unnamed;

public class Callback implements BitmapPool {
}
