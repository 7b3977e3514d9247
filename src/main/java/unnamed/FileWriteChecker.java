/*
 * ModifierResolver that writes a pooled buffer to a file, reports success as a boolean and always
 * picks the SOURCE encode strategy.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileWriteChecker implements ModifierResolver {
    public boolean writeFile(ObjectPool pool, File file, DecodeContext context) {
        // A pooled object that is not a BufferHolder throws ClassCastException here.
        BufferHolder buf = (BufferHolder) pool.get();
        try {
            BufferUtils.write(buf.getBuffer(), file);
            return true;
        } catch (IOException e) {
            // IOException is swallowed, so the caller only sees false.
            return false;
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(DecodeContext context) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean writeFile(Object o, File file, DecodeContext context) {
        // Casts to ObjectPool and delegates to the typed overload.
        return writeFile((ObjectPool) o, file, context);
    }
}
