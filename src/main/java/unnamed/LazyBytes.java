/*
 * Computes a subclass's bytes on the first getBytes call and caches them weakly, under the
 * instance lock.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class LazyBytes
extends ByteHolder
{
	/**
	 * Its referent is null, so the first getBytes call always computes.
	 */
	public static final WeakReference<byte[]> EMPTY = new WeakReference<>(null);

	// Weakly cached result of computeBytes(), recomputed once collected
	public WeakReference<byte[]> cachedBytes;

	public LazyBytes(byte[] bytes)
	{
		super(bytes);

		cachedBytes = EMPTY;
	}

	@Override
	public final byte[] getBytes()
	{
		byte[] bs;

		synchronized(this)
		{
			// Holding the array in a local variable keeps it from being collected before it is
			// returned.
			bs = cachedBytes.get();
			if(bs == null)
			{
				bs = computeBytes();
				cachedBytes = new WeakReference<>(bs);
			}
		}

		return bs;
	}

	public abstract byte[] computeBytes();
}
