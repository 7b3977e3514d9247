/*
 * Contract for merging two values into one result; implementations decide how.
 */
package unnamed;

public interface BiCombiner {

    Object combine(Object value1, Object value2);
}
