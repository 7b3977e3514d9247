/*
 * Contract for converting single values, plus a nested base that creates converters per reflected
 * Type and turns objects into maps.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.HashMap;

public interface TypeConverter {
    Object convert(Object value);

    public static abstract class Base {
        public abstract TypeConverter create(Type type);

        public abstract HashMap toMap(Object value);
    }
}
