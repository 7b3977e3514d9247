/*
 * Renders a reminder card that explains two actions, archiving and deleting, and ends in a single
 * proceed button. ArchiveReminder builds a rounded frame of stacked layers inside the app theme.
 * ArchiveReminderContent lays out the text, icons and button inside that frame. The caller's
 * onClick passes straight through to the button, and no state is held between compositions.
 */
package pro.caldedex.androidapp.ui.archive

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.theme.CaldedexTheme

/**
 * The default onClick is a no-op, so the card still renders when no handler is given. The only
 * thing that invokes onClick is the proceed button in ArchiveReminderContent.
 */
@Composable
fun ArchiveReminder(onClick: () -> Unit = {}) {
    // CaldedexTheme.colors is read throughout both composables, and all of those reads sit inside
    // this wrapper.
    CaldedexTheme {
        // This Box takes its size from ArchiveReminderContent, because both overlay boxes use
        // matchParentSize, which does not affect the parent's measurement. Children draw in
        // declaration order: the tint first, then the border, then the content on top.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(
                    CaldedexTheme.colors.dialogContentBackground,
                    RoundedCornerShape(12.dp)
                )
        ) {
            val isDarkTheme = isSystemInDarkTheme()
            val shape = RoundedCornerShape(12.dp)

            // The colour is an ARGB long with alpha 0x26 (38 of 255, about 15%), so the themed
            // background shows through the tint. It uses the same 12dp corner shape as the outer
            // background so the edges line up.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color(0x263B75FB), shape)
            )

            // The 2dp border is drawn on its own matchParentSize layer, so it traces the full card
            // outline without adding to the content's padding.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .border(width = 2.dp, color = CaldedexTheme.colors.highlight, shape = RoundedCornerShape(12.dp))
            )

            ArchiveReminderContent(onClick)
        }
    }
}

@Composable
private fun ArchiveReminderContent(onClick: () -> Unit) {
    val isDarkTheme = isSystemInDarkTheme()
    // In dark theme this is a fixed colour, and otherwise the theme's highlight. The title, the
    // archive label and the button container all use it, so they switch together.
    val highlightColor = if (isDarkTheme) Color(0xFF3569E0) else CaldedexTheme.colors.highlight

    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
    ) {
        // Each string is read through the current context's getString during composition, and the
        // same pattern repeats for every Text below.
        Text(
            text = LocalContext.current.getString(R.string.archive_reminder_title),
            color = highlightColor,
            fontSize = 18.sp,
            fontWeight = FontWeight(600)
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = LocalContext.current.getString(R.string.archive_reminder_des),
            color = CaldedexTheme.colors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            lineHeight = 21.sp
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The inner panel's fill switches between two fixed colours by theme. Its padding sets
        // only start, top and bottom, so the rows have no end inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (isDarkTheme) Color(0xFF262626) else Color(0xFFF6F7F9),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(start = 16.dp, top = 14.dp, bottom = 15.dp)
        ) {
            Row {
                Image(
                    painter = painterResource(R.drawable.ic_archive_reminder_archive),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )

                Spacer(modifier = Modifier.width(10.dp))

                Column {
                    Text(
                        text =  LocalContext.current.getString(R.string.action_archive),
                        color = highlightColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600)
                    )

                    Text(
                        text =  LocalContext.current.getString(R.string.archive_reminder_archive_des),
                        color = CaldedexTheme.colors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400)
                    )
                }
            }

            // This 31dp gap separates the archive row from the delete row inside the panel.
            Spacer(modifier = Modifier.height(31.dp))

            Row {
                Image(
                    painter = painterResource(R.drawable.ic_archive_reminder_delete),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )

                Spacer(modifier = Modifier.width(10.dp))

                Column {
                    // The delete label uses one fixed colour in both themes, unlike the archive
                    // label, which follows highlightColor.
                    Text(
                        text = LocalContext.current.getString(R.string.archive_reminder_delete),
                        color = Color(0xFFEA4F3D),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600)
                    )

                    Text(
                        text = LocalContext.current.getString(R.string.archive_reminder_delete_des),
                        color = CaldedexTheme.colors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(containerColor = highlightColor)
        ) {
            // The text colour is chosen with its own isSystemInDarkTheme call, which gives the
            // same result as isDarkTheme: white in dark mode, and otherwise the theme's
            // highlightTextContent to match the highlightColor container.
            Text(
                text = LocalContext.current.getString(R.string.archive_reminder_proceed),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                color = if (isSystemInDarkTheme()) Color.White else CaldedexTheme.colors.highlightTextContent
            )
        }
    }
}
