/*
 * Wraps dialog content in a content-sized Material 3 surface colored with dialogWindowBackground,
 * which needs an enclosing color provider.
 */
package pro.caldedex.androidapp.theme

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DialogSurface(content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier.wrapContentSize(),
        color = CaldedexTheme.colors.dialogWindowBackground
    ) {
        content()
    }
}
