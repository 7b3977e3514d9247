/*
 * Holds four final fields, each set once when a Holder is constructed.
 */
package unnamed;

public final class Holder {

    public abstract static class Identity {
        public static Object identity(Object acccessEvent) { return acccessEvent; }
    }

    /**
     * identity returns its argument unchanged, so this field is always null.
     */
    public final Object empty = Identity.identity(null);

    public final SizedBuffer buffer = new SizedBuffer(16);

    public final SlotTable slots = new SlotTable(0, 1, null);

    public final MenuModel menu = MenuModels.create();

}
