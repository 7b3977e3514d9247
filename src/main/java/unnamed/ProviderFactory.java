/*
 * Static helpers that wrap a byte source or sink in an adapter, or supply a codec; each call
 * builds a new object.
 */
package unnamed;

public abstract class ProviderFactory 
{

    public static final BufferedSource wrapSource(ByteSource byteSource)
    {
        return new SourceAdapterImpl(byteSource);
    }

    public static final BufferedSink wrapSink(ByteSink byteSink)
    {
        return new SinkAdapterImpl(byteSink);
    }

    public static final ByteSink codec()
    {
        return new DefaultCodec();
    }
}
