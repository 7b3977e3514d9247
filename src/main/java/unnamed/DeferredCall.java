/*
 * Stores a name, tag, payload and timestamp so that a later run() hands them to the holder's
 * deliver method.
 */
package unnamed;

public final class DeferredCall implements Runnable {

	public final ApiClientHolder target;
	public final String name;
	public final String tag;
	public final Object payload;
	public final long timestamp;

	public DeferredCall(ApiClientHolder holder, String name, String tag, Object payload,
			long timestamp) {
		target = holder;
		this.name = name;
		this.tag = tag;
		this.payload = payload;
		this.timestamp = timestamp;
	}

	@Override
	public final void run() {
		// Every run repeats the same delivery with the values fixed at construction.
		target.deliver(name, tag, payload, timestamp);
	}
}
