/*
 * Releasable handle that reports its size and capacity, with a single shared Holder instance.
 */
package unnamed;

public interface SharedHandle {
    public static final Holder HOLDER = Holder.INSTANCE;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public Holder() {
        }
    }

    int capacity();

    void release();

    int size();
}
