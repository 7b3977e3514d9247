/*
 * No-shadow default: applyShadow only calls lineTo(radius, 0) on the path, and hasShadow returns
 * false.
 */
package unnamed;

public class ShadowHelper {

    public void applyShadow(float radius, float f2, float f3, PathBuilder path) {
        path.lineTo(radius, 0.0f);
    }

    public boolean hasShadow() {
        return false;
    }
}
