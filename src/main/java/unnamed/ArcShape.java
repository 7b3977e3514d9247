/*
 * Traces an arc, then draws a line to the point at distance f2*f3 and angle f from the vertical
 * axis.
 */
package unnamed;

public class ArcShape extends ShapeTreatment {

    public float size = -1.0f;

    @Override
    public void applyToPath(Path path, float f, float f2, float f3) {
        path.addArc(0.0f, f2 * f3, (float) 180, 180.0f - f);
        double radians = Math.toRadians((double) f);
        double radians2 = Math.toRadians((double) (90.0f - f));
        double d = (double) f3;
        // Since sin(90−f) equals cos f, f=0 ends at (0, f2*f3) and f=90 ends at (f2*f3, 0).
        path.lineTo((float) (Math.sin(radians) * d * ((double) f2)), (float) (Math.sin(radians2) * d * ((double) f2)));
    }
}
