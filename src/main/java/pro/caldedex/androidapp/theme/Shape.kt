/*
 * Defines the Material 3 corner shapes: 4dp rounding for small and medium components, and square
 * corners for large ones.
 */
package pro.caldedex.androidapp.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val Shapes: Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp),
)
