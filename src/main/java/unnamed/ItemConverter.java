/*
 * Wraps a list of SourceItem objects and builds two parallel lists, each holding, index for index,
 * the toItem() result of that item's getPages().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemConverter {

    public final List primary;

    public final List secondary;
    public final List tertiary;

    public ItemConverter(List items) {
        // Keeps the caller's list itself, so later changes to it show through getPrimary.
        primary = items;
        secondary = new ArrayList(primary.size());
        tertiary = new ArrayList(primary.size());
        for (int i = 0; i < primary.size(); i++) {

            // Each element must be a SourceItem or the cast throws, and toItem() runs once per
            // list.
            secondary.add(((SourceItem) primary.get(i)).getPages().toItem());
            tertiary.add(((SourceItem) primary.get(i)).getPages().toItem());
        }
    }

    public List getPrimary() {
        return primary;
    }

    public List getSecondary() {
        return secondary;
    }

    public List getTertiary() {
        return tertiary;
    }
}
