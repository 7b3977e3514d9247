/*
 * Keeps one shared PrimaryHolder and one shared Holder, created at class load and returned by
 * static accessors.
 */
package unnamed;

public abstract class Defaults {

    public static final PrimaryHolder PRIMARY = new PrimaryHolder();
    public static final Holder SECONDARY = new Holder();

    public static final PrimaryHolder primary() {
        return PRIMARY;
    }

    public static final Holder secondary() {
        return SECONDARY;
    }

}
