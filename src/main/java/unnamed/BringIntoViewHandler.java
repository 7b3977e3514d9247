/*
 * Declares a bring-into-view call that takes an optional area and a resume handle, with a static
 * helper that substitutes null for an omitted area before delegating.
 */
package unnamed;

public interface BringIntoViewHandler {
    // Default-argument stub: bit 0 of mask means the first argument was omitted
    static Object bringIntoViewWithDefaults(BringIntoViewHandler handler, BringIntoViewArea area, ResumeHandle continuation, int mask, Object defaults) {
        // Only a null defaults object is accepted.
        if (defaults != null)
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bringIntoView");
        if ((mask & 1) != 0) area = null;
        return handler.bringIntoView(area, continuation);
    }

    Object bringIntoView(BringIntoViewArea area, ResumeHandle continuation);

}
