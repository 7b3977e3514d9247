/*
 * A serializable base for Ordered types whose default order is the Integer 0. At class load it
 * resolves a reflective handle to its public no-argument getOrder method. It also exposes a shared
 * comparator that places Integer values before any other values.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Comparator;

public abstract class OrderedBase implements Ordered, Serializable {

    static final long serialVersionUID = 2829861078851942586L;

    public static final Method cachedMethod;

    static {
        try {
            // Resolved reflectively by its name, so that method keeps it
            Class[] argTypes = {};
            // The empty argument array selects the no-argument overload, and a failed lookup is
            // rethrown unchecked, so class initialization fails.
            cachedMethod = OrderedBase.class.getMethod("getOrder", argTypes);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public Object getOrder() {
        return 0;
    }

    public static final Comparator integerComparator = new IntegerComparator();
    public static final class IntegerComparator implements Comparator {

        /**
         * For example, compare(3, 7) gives -1, compare(5, "x") gives -1, compare("x", 5) gives 1,
         * and compare("x", "y") gives 0.
         */
        public int compare(Object val1, Object val2) {
            if (val1 instanceof Integer) {
                if (val2 instanceof Integer) {
                    int i1 = ((Integer) val1).intValue();
                    int i2 = ((Integer) val2).intValue();
                    // An explicit three-way test is used because subtracting i2 from i1 could
                    // overflow for widely separated values.
                    return i1 < i2 ? -1 : i1 > i2 ? 1 : 0;
                }
                else
                    return -1;
            }
            else {
                if (val2 instanceof Integer)
                    return 1;
                else
                    return 0;
            }
        }
    }
}
