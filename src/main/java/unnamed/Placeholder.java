/*
 * Empty class that implements Stub and adds no members.
 */
package unnamed;

public class Placeholder implements Stub {
}
