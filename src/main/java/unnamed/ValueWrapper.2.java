/*
 * Holds a processor, a value and a flag together; the fields are final, set once by the
 * constructor, and read directly or through the getters.
 */
package unnamed;

public final class ValueWrapper
{
	public final AbstractProcessor processor;
	public final Object value;
	public final boolean flag;

	/**
	 * No argument is checked, so a null processor or value is stored as given.
	 */
	public ValueWrapper(final AbstractProcessor processor, final Object value, final boolean flag)
	{
		this.processor = processor;
		this.value = value;
		this.flag = flag;
	}

	public final Object getValue()
	{
		return this.value;
	}

	public final AbstractProcessor getProcessor()
	{
		return this.processor;
	}

	public final boolean isFlag()
	{
		return this.flag;
	}
}
