/*
 * Contract for interpolating floats over time, blending two values, and reporting rate and value.
 */
package unnamed;

public interface Interpolator3 {

    float interpolate(long time, float start, float end);

    float blend(float first, float second);

    long rate(float first, float second);

    float scale(long time, float start, float end);

    float value();

}
