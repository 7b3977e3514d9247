/*
 * Reports a list count taken from Facade's sixth counter, cast to int and boxed.
 */
package unnamed;

import java.util.List;

public final class ConstantCountSource implements ListSource2 {
    public static final ConstantCountSource INSTANCE = new ConstantCountSource();

    @Override
    public final Object getCount() {
        List items = ListFactory.items;
        return (int) Facade.getSixthCounter();
    }
}
