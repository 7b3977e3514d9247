/*
 * Verifies that the first size slots of an array are non-null and returns the same array.
 */
package unnamed;

public abstract class ArrayChecks {
	public static Object[] requireNonNullElements(Object[] array, int size) {
		for (int i = 0; i < size; i++) {
			if (array[i] == null) {
				throw new NullPointerException("at index " + i);
			}
		}
		return array;
	}
}
