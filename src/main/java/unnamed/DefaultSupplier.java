/*
 * Shared singleton that returns Facade.getValue() narrowed to int and boxed on each get call.
 */
package unnamed;

import java.util.List;

public final class DefaultSupplier implements ListSource2 {

    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        List entries = Registry.entries;
        return (int) Facade.getValue();
    }
}
