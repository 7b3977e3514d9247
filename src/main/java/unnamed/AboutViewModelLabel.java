/*
 * Offers AboutViewModelBinding's class name as a label, throwing if it is null.
 */
package unnamed;

public abstract class AboutViewModelLabel implements Labeled {

    public static String getLabel() {
        return (String) java.util.Objects.requireNonNull(AboutViewModelBinding.getClassName());
    }
}
