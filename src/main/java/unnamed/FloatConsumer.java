/*
 * Single-method interface that takes a float and returns a float.
 */
package unnamed;

public interface FloatConsumer {
    float accept(float value);
}
