/*
 * Single-method interface that merges two strings into one.
 */
package unnamed;

public interface StringCombiner {
   String combine(String inp1, String inp2);
}
