/*
 * Receives path segments as float coordinates: lines, quadratic curves with a control point, and
 * arcs.
 */
package unnamed;

public interface PathSink {
    void lineTo(float llx1, float lly1);
    void quadTo(float cx,float cy,float x,float y);
    void arcTo(float rx, float ry, float angle);
}
