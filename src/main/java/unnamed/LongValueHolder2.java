/*
 * Adds a single long accessor to the UrlActionStore contract.
 */
package unnamed;

public interface LongValueHolder2 extends UrlActionStore {
	/** long value */
	public long getLongValue();
}
