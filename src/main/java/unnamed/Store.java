/*
 * Declares store operations that mostly act on a caller-supplied object, plus a no-argument get
 * and an index lookup.
 */
package unnamed;

public interface Store {
	public void put(Object obj, Sink sink);

	public void write(Object obj, byte data[], int i, int j,
            OwnedCounter counter);

	public boolean matches(Object obj, Object other);

	public void attach(Object obj, Object other);

	public int size(Object obj);

	public boolean isEmpty(Object obj);

	public void clear(Object obj);

	public Object get();

	public int indexOf(Object obj);
}
