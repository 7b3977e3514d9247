/*
 * Declares one measuring step taking a Compose scope, measurables and a long.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public interface LayoutMeasurer {
  MeasureResult measure(MeasureScope measureScope, List measurables, long prev);
}
