/*
 * Maps one double to another; implementations define the scaling rule.
 */
package unnamed;

public interface Scaler {

   double scale(double x);
}
