/*
 * Holds an item's list position, id and selection flag; position and id start at -1 and selection
 * starts off.
 */
package unnamed;

public abstract class SelectableItem {
    public int index = -1;

    public int id = -1;
    public boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }
}
