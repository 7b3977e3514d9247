/*
 * Declares the contract for an item with an id, index, enabled flag, settable selection and a copy
 * method. Factory.copyOf copies an item by checking its runtime type and delegating to that
 * class's own static copyOf with fixed arguments.
 */
package unnamed;

public interface ItemData2 {

    int getId();

    void setSelected(boolean selected);

    int getIndex();

    boolean isEnabled();

    ItemData2 copy();

    abstract class Factory {
        /**
         * The type checks run in order and the first match wins. Each branch passes zeros, false,
         * null and its own fixed number. An item of any other type, or a null item, gives null
         * because instanceof is false for null.
         */
        public static ItemData2 copyOf(ItemData2 item) {
            return item instanceof SimpleItem ? SimpleItem.copyOf(
                    (SimpleItem) item, 0, 0, 0,
                    false, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, null,
                    0, false, 0xFFFF, null) :

                    item instanceof MarkShareTemplate ? MarkShareTemplate.copyOf(
                            (MarkShareTemplate) item, 0, 0, 0,
                            false, 0, 0, 0, 0, 0,
                            0, 0, 0, 0, null,
                            0, false, 0xFFFF, null) :

                            item instanceof ListItem ? ListItem.copyOf(
                                    (ListItem) item, 0, 0, false,
                                    0, 0, 0, 0, 0, 0,
                                    0, 0, 0, 0, false,
                                    0x3FFF, null) :

                                    item instanceof GroupItem ? GroupItem.copyOf(
                                            (GroupItem) item, 0, 0, false,
                                            0, 0, 0, 0, 0, 0,
                                            0, 0, 0, false,
                                            0x1FFF, null) : null;
        }
    }

}
