/*
 * Handlers check their validity, match other handlers, carry a session state, and resolve an entry
 * from settings and metadata.
 */
package unnamed;

public interface ActivityCallbackHandler {
    public boolean isValid();
    public boolean matches(ActivityCallbackHandler handler);
    public SessionState2 getState();
    public void setState(SessionState2 state);
    public BaseEntry resolve(SettingsState settingsState, EntryMetadata meta, BaseEntry entry);
}
