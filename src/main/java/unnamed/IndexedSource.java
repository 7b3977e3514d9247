/*
 * Declares a lookup that returns the slot value held at an integer index.
 */
package unnamed;

public interface IndexedSource {
    SlotValue get(int index);
}
