/*
 * Looks up the value under KeySource's key and casts it to String, throwing ClassCastException if
 * it is not one.
 */
package unnamed;

public abstract class KeyName implements ApiHelperSupplier {
	public static String getName() {
		return (String) ValueLookup.lookup(KeySource.key());
	}
}
