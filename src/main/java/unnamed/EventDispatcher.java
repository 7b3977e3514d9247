/*
 * Node that reports itself to a listener's onSession callback when accepted.
 */
package unnamed;

public class EventDispatcher extends BaseNode {
    @Override
    public void accept(final ContentListener dest) {
        dest.onSession(this);
    }
}
