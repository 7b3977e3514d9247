/*
 * Wraps a ValueSupplier in DelegatingHolder, always passing null as the second argument.
 */
package unnamed;

public final class ProgressSpecHolder extends DelegatingHolder {
    public ProgressSpecHolder(ValueSupplier function) {
        super(function, null);
    }
}
