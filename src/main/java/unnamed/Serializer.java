/*
 * Contract for writing any object's serialized form to a Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface Serializer {

    void serialize(final Object subject, final Writer writer) throws IOException;
}
