/*
 * Declares a single method mapping one float value to another.
 */
package unnamed;

public interface AlphaAnimator {
   float transform(float value);
}
