/*
 * Passes a Material EndCompoundLayout unchanged to the BaseWrapper constructor.
 */
package unnamed;

public class Wrapper extends BaseWrapper {
    public Wrapper(com.google.android.material.textfield.EndCompoundLayout value) {
        super(value);
    }
}
