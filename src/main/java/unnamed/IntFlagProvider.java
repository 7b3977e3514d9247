/*
 * Singleton whose getItems returns Facade's first counter, cast to int and boxed as an Object.
 */
package unnamed;

import java.util.List;

/**
 * 以整型形式返回 Facade 计数值的提供者
 */
public final class IntFlagProvider implements ListSource2 {

    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object getItems() {
        List defaults = SharedLists.DEFAULT;
        return (int) Facade.getFirstCounter();
    }
}
