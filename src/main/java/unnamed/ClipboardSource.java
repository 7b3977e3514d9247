package unnamed;

/**
 * A clipboard that can tell whether it holds text.
 */
public interface ClipboardSource {
    boolean hasText();
}
