/*
 * Pairs a caller-given length with an ArrayUtils2 built from an int array.
 */
package unnamed;

public final class IntArrayHolder implements Holder4 {
    public final int length;
    public final ArrayUtils2 utils;


    public IntArrayHolder(int length, int[] array) {
        this.length = length;
        // A null array yields ArrayUtils2.empty() instead.
        utils = (array != null) ? ArrayUtils2.fromArray(array) : ArrayUtils2.empty();
    }

}
