/*
 * Turns a given Compose Modifier into another Modifier.
 */
package unnamed;

public interface ModifierSource {
    androidx.compose.ui.Modifier apply(androidx.compose.ui.Modifier source);
}
