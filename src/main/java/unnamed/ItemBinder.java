/*
 * Contract for creating items, recognising them and binding an array of them with a count.
 */
package unnamed;

public interface ItemBinder {

    void bindItems(Object[] items, int count);

    Object createItem();

    boolean isItem(Object item);
}
