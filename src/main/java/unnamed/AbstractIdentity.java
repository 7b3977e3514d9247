/*
 * Abstract base class that gives subclasses a shared toString built from Identities helpers, and
 * leaves resolve for them to implement.
 */
package unnamed;

public abstract class AbstractIdentity {
    /** Renders this object as "type@identity". */
    @Override
    public String toString() {
        return Identities.typeName(this)
                + "@"
                + Identities.hashText(this);
    }

    public abstract Object resolve(Object key);
}
