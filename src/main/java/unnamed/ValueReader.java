/*
 * An indexed list that returns a ValueReader from at and reads long values by index.
 */
package unnamed;

public interface ValueReader extends IndexedList {
    ValueReader at(int value);

    long readLong(int index);
}
