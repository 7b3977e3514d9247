/*
 * Declares a one-argument function whose application may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ThrowingFunction2 {
   Object apply(Object value) throws IOException;
}
