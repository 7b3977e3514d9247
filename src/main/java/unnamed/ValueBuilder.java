/*
 * Builds a SessionInfo message. Each setter calls ensureBuilder before writing into message, then
 * returns this so calls can be chained.
 */
package unnamed;

public final class ValueBuilder extends MessageBase implements ResultProvider {

    public ValueBuilder(BuilderConfig builderconfig)
    {
        super(SessionInfo.getDefaultInstance());
    }

    public final ValueBuilder setTimestamp(long l)
    {
        ensureBuilder();
        SessionInfo.setTimestamp((SessionInfo)message, l);
        return this;
    }

    public final ValueBuilder setSource(IndexedBuilder indexedbuilder)
    {
        ensureBuilder();
        // indexedbuilder is built at call time, and its result is cast to ValueResult.
        SessionInfo.setSource((SessionInfo)message, (ValueResult)indexedbuilder.build());
        return this;
    }
}
