/*
 * Single-method predicate deciding whether a file matches under the given Options2.
 */
package unnamed;

import java.io.File;

public interface FileMatcher {

    boolean matches(Object ignore2, File file, Options2 options);
}
