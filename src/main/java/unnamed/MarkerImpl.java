/*
 * Declares an empty class implementing ArrayPoolFactory that adds no members of its own.
 */
package unnamed;

public class MarkerImpl implements ArrayPoolFactory {
}
