package unnamed;

public final class ManagerHolder extends MessageBase implements ResultProvider {

    // The marker argument is not used.
    public ManagerHolder(AccessMarker manager) {
        // Every instance starts from the ManagerMessage default instance.
        super(ManagerMessage.getDefaultInstance());
    }

}
