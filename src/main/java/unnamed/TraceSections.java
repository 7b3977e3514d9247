/*
 * Singleton over android.os.Trace sections: begin always returns null, and end ignores its
 * argument.
 */
package unnamed;

import android.os.Trace;

public final class TraceSections {
    public static final TraceSections INSTANCE = new TraceSections();
    public final Object begin(String label) {
        Trace.beginSection(label);
        return null;
    }
    public final void end(Object cookie) {
        Trace.endSection();
    }
}
