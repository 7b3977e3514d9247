/*
 * Message type built with a default handle from Handles2.createDefault.
 */
package unnamed;

public final class CallbackAdapter extends MessageBase
        implements ResultProvider {

    public CallbackAdapter(final Host host) {
        super(Handles2.createDefault());
    }
}
