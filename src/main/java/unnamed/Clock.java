/*
 * Supplies the current time as a single long value through now().
 */
package unnamed;

public interface Clock {
  long now();
}
