/*
 * Reads one keyframe from the JSON reader for the request and pairs it with the request in a
 * ReadResult. Whether the next token opens an object is passed on as a flag.
 */
package unnamed;

import java.io.EOFException;

public abstract class JsonUtils2 {
    public static ReadResult read(final JsonReader reader, final Request req) throws EOFException, ConfigException {
        final boolean metaHint = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        final Keyframe keyframe = KeyframeReader.read(reader, req, Defaults.get(), Adapters.ADAPTER, metaHint, false);
        return new ReadResult(req, keyframe);
    }
}
