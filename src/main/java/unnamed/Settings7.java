/*
 * Holds a named, labelled, versioned settings record whose fields are fixed at construction,
 * except the enabled flag, which callers may change.
 */
package unnamed;

public final class Settings7
{
	public final String name;
	public final String label;
	public final long version;
	public final boolean visible;
	public final long timeout;
	
	/**
	 * Both constructors start it as false.
	 */
	public boolean enabled;
	
	public Settings7(final String name, final String label, final long version)
	{
		// The three-argument form means not visible, with a zero timeout.
		this(name, label, version, false, 0L);
	}
	
	public Settings7(final String name, final String label, final long version, final boolean visible, final long timeout)
	{
		this.name = name;
		this.label = label;
		this.version = version;
		this.enabled = false;
		this.visible = visible;
		this.timeout = timeout;
	}
}
