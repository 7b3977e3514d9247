/*
 * Static shortcut that returns the registry held by Registry's shared instance.
 */
package unnamed;

public abstract class InstanceProvider {
	public static final Registry getRegistry() {
		return Registry.instance.getRegistry();
	}
}
