/*
 * Holds one list entry's value, position, parent link and listener, built directly or through two
 * factories that differ only in the selectable flag.
 */
package unnamed;

public class ListItem {
    /**
     * Unlike the final fields, these flags can change after construction; every new item starts
     * enabled and collapsed.
     */
    public boolean enabled = true;
    public boolean expanded = false;
    public final LiteralValue value;
    public final int position;
    public final boolean selectable;
    /**
     * Each item can point to an enclosing item, so items can nest.
     */
    public final ListItem parent;
    public final ItemListener callback;

    public ListItem(LiteralValue value, int position, ListItem parent,
                    ItemListener callback, boolean selectable) {
        this.value = value;
        this.position = position;
        this.parent = parent;
        this.callback = callback;
        this.selectable = selectable;
    }

    /**
     * Builds a non-selectable item; createSelectable differs only by passing true.
     */
    public static ListItem create(LiteralValue value, int position, ListItem parent, ItemListener callback) {
        return new ListItem(value, position, parent, callback, false);
    }

    public static ListItem createSelectable(LiteralValue value, int position, ListItem parent, ItemListener callback) {
        return new ListItem(value, position, parent, callback, true);
    }
}
