/*
 * Measure scope that adds subcompose, turning a slot id and composable content into a list.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

public interface SubcomposeProvider extends androidx.compose.ui.layout.SubcomposeMeasureScope {
    List subcompose(Object slotId, Function2 content);
}
