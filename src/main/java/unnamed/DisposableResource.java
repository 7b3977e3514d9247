package unnamed;

/**
 * Represents an interface for disposing an object.
 */
public interface DisposableResource
{
	/**
	 * Disposes the object.
	 */
	void dispose();
}
