/*
 * Holds one shared static monitor object, returned unchanged by getLock.
 */
package unnamed;

public abstract class Lockholder {

	public static final Object LOCK_B = new Object();

	public static final Object getLock() {
		return LOCK_B;
	}
}
