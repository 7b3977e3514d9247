/*
 * Compose modifier element pairing a ProgressSpecHolder key with an untyped value.
 */
package unnamed;

public interface KeyValueEntry
        extends androidx.compose.ui.Modifier.Element {
    ProgressSpecHolder getKey();

    Object getValue();
}
