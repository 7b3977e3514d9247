package unnamed;

/**
 * Something told when the content that ContentChangeObserver watches has changed.
 */
public interface ChangeSource {
    void notifyChange();
}
