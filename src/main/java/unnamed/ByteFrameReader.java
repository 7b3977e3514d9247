package unnamed;

/** Reads bytes from a {@link ByteSource}, rewinding it first when asked to. */
public final class ByteFrameReader extends AbstractReader {
    public final ByteSource delegate;

    public ByteFrameReader(String name, ByteSource delegate) {
        super(name);
        this.delegate = delegate;
    }

    @Override
    public ReadResult readBytes(byte[] bytes, int capacity, boolean resetCapacity) {
        // A true flag rewinds the delegate, so the read restarts at the start of the source.
        if (resetCapacity) {
            delegate.rewind();
        }
        // Always fills from offset 0, up to capacity bytes.
        return delegate.read(bytes, 0, capacity);
    }
}
