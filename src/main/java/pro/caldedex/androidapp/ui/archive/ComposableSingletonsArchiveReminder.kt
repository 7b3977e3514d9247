/*
 * Keeps the archive reminder button's label as a single stored composable lambda, so every access
 * returns the same instance rather than building a new one.
 */
package pro.caldedex.androidapp.ui.archive

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R

/**
 * The Text centers itself vertically in the button's row and uses fixed white, 14sp, weight-600,
 * center-aligned styling whatever the theme.
 */
object ComposableSingletonsArchiveReminder {

    // Label shown inside the archive reminder button
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.archive_reminder_button),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
    }
}
