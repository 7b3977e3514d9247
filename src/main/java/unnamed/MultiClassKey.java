/*
 * Holds up to three class references as one composite key for hashed collections, comparing first
 * and second directly and third with a null-tolerant check. The fields are public and can be reset
 * through set, but equals and hashCode read them on every call, so a key must not change while it
 * sits in a hash map or set.
 */
package unnamed;

/**
 * A key made of up to three classes; the third one may be null.
 */
public class MultiClassKey {
	public Class first;
	public Class second;
	public Class third;

	public MultiClassKey() {
	}

	public MultiClassKey(Class first, Class second, Class third) {
		set(first, second, third);
	}

	@Override public boolean equals(Object o) {
		if( this == o ) return true;
		if( o == null || getClass() != o.getClass() ) return false;

		MultiClassKey multiClassKey = (MultiClassKey) o;

		if( !first.equals(multiClassKey.first) ) return false;
		if( !second.equals(multiClassKey.second) ) return false;
		// Only third may be null here; first and second are dereferenced directly.
		if( !EqualsUtil.bothNullOrEqual(third, multiClassKey.third) ) return false;
		return true;
	}

	@Override public int hashCode() {
		int result = first.hashCode();
		result = 31 * result + second.hashCode();
		// A null third adds 0, which keeps hashCode consistent with the null-tolerant comparison
		// in equals.
		result = 31 * result + (third != null ? third.hashCode() : 0);
		return result;
	}

	/**
	 * Only first and second are printed.
	 */
	@Override public String toString() {
		return "MultiClassKey{" +
				"first=" + first +
				", second=" + second +
				'}';
	}

	/**
	 * Lets one instance be refilled and reused as a lookup key without allocating a new one.
	 */
	public void set(Class first, Class second, Class third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
