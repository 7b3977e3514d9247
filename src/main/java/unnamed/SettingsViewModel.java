/*
 * Builds its MessageBase base on the shared ProtoMessage instance.
 */
package unnamed;

public final class SettingsViewModel extends MessageBase implements ResultProvider {
    public SettingsViewModel(SettingsStore settingsStore) {
        super(ProtoMessage.getInstance());
    }
}
