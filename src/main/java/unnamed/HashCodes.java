/*
 * Adds up the hash codes of a set's elements, counting null elements as zero.
 */
package unnamed;

import java.util.Set;

public abstract class HashCodes {
    public static int hashCodeSum (Set set) {
        int i = 0;
        for (Object o : set) {
            i += o != null ? o.hashCode() : 0;
        }
        return i;
    }
}
