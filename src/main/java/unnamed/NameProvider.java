/*
 * Returns the default name from DefaultNames, unwrapped through Provisions, as a static label.
 */
package unnamed;

public abstract class NameProvider implements Labeled {

    public static String getLabel() {
        return Provisions.unwrap(DefaultNames.defaultName());
    }
}
