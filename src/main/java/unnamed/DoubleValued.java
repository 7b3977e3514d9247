/*
 * Maps generic Object value access onto a double property that implementers store through two
 * abstract accessors.
 */
package unnamed;

public interface DoubleValued extends ValueHolder2, Numeric {

	@Override
	public default void setValue(Object value) {
		// A non-Number argument fails with ClassCastException.
		setValue(((Number)value).doubleValue());
	}

	@Override
	public default Double getValue() {
		return getDoubleValue();
	}

	public default void setValue(double value) {
		setDoubleValue(value);
	}

	public double getDoubleValue();

	public void setDoubleValue(double value);
}
