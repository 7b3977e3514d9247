/*
 * Declares storage of theme contexts keyed by owner id, with per-controller info and timeouts.
 */
package unnamed;

public interface ThemeStore {
    boolean put(ThemeContext expected, long ownerId);

    long getCreated(long ownerId);

    ControllerInfo getInfo(long controllerId);

    void remove(long ownerId);

    void clear();

    long getTimeout(long controllerId);
}
