/*
 * Declares drawing operations for points, path segments, matrix transforms and clipping, plus a
 * static helper that supplies the clip mode when a caller omits it.
 */
package unnamed;

public interface PathDrawer {
    // Applies the default clip mode when bit 1 of the mask is set
    static void clipPath$default(PathDrawer drawer, PathBuilder path, int mode, int mask, Object handler) {
        // A non-null handler marks a super call, which this helper cannot dispatch, so it throws
        // instead of clipping.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clipPath-mtrdD-E");
        }
        // Mask 2 picks ClipMode.getDefault(), while mask 0 passes the given mode through
        // unchanged.
        drawer.clipPath(path, (mask & 2) != 0 ? ClipMode.getDefault() : mode);
    }

    void drawPoint(float x, float y, long color);
    void moveTo(float x, float y);
    void quadTo(float startX, float startY,
                float endX, float endY);
    void arcTo(float x1, float y1,
        float x2, float y2,
        int direction);
    void transform(float[] matrix);
    void clipPath(PathBuilder path,
        int mode);
}
