/*
 * Draws a rounded sheet with a drag handle, a caption and seven tappable timeout rows, and tracks
 * the chosen row in one piece of Compose state. That state starts from the caller's index. Every
 * row's click handler receives the same state holder and coroutine scope. Every row also reads the
 * state to pick its text color. When the state's value changes, the column recomposes, so the
 * matching row switches to the theme color and all others show grey.
 */
package pro.caldedex.androidapp.ui.lock

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaravex.ktx.getColorInt
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.theme.CaldedexPressedIndication
import pro.caldedex.androidapp.theme.CaldedexTheme

/**
 * Bottom-sheet style list of seven lock-timeout choices. Tapping a row stores its timeout and its
 * label (its handler in ui/lock); the highlighted row is the one whose index equals selectTimeout.
 */
@Composable
fun UnlockTimeoutSelectorScreen(initSelect: Int) {
    // The context is used only to turn color resources into ARGB ints for Color.
    val context = LocalContext.current
    // This scope is tied to this composable's lifetime, so any coroutine a row handler launches in
    // it is cancelled once the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // The remember call has no key, so initSelect is read only on first composition, and a
    // different initSelect passed later does not move the highlight. The MutableState itself is
    // kept, not just its value, so the handlers can write the selection back.
    val selectState = remember { mutableStateOf(initSelect) }
    // Reading through the delegate during composition subscribes this composable, so a write to
    // selectState redraws the rows. An initSelect outside 0 to 6 matches no row, and then every
    // row stays grey.
    val selectTimeout by selectState

    // clickable reads LocalIndication, so providing it here gives every row below the Caldedex press
    // feedback instead of the default ripple.
    CompositionLocalProvider(
        LocalIndication provides CaldedexPressedIndication(CaldedexTheme.colors.pressColor)) {
        // The sheet column stacks its children top to bottom on a 12dp rounded background.
        Column(
            Modifier
                .background(
                    color = CaldedexTheme.colors.dialogContentBackground,
                    shape = RoundedCornerShape(12.dp)
                )) {

            Spacer(Modifier.height(5.dp))

            // This is the drag handle, a centered 40 by 6 dp bar. Its 2.5dp corner radius is just
            // under half its height, so the ends are rounded but not fully semicircular.
            Spacer(
                Modifier
                    .size(40.dp, 6.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(
                        color = Color(context.getColorInt(R.color.base_EDEFF3)),
                        shape = RoundedCornerShape(2.5.dp)
                    )
            )

            // The caption uses the same 26dp start inset as the rows, so its text lines up with
            // theirs.
            Text(
                text = stringResource(R.string.lock_timeout_title),
                modifier = Modifier
                    .padding(start = 26.dp, top = 11.dp),
                fontSize = 12.sp,
                color = Color(context.getColorInt(R.color.base_A9AAAB)),
                fontWeight = FontWeight(400),
                lineHeight = 16.8.sp
            )

            Spacer(Modifier.height(3.dp))

            // The clickable sits on the Box around the full-width, padded Text, so the whole row
            // is the tap target and shows the provided press indication. The handler expression is
            // evaluated again on each recomposition.
            Box(modifier = Modifier.clickable(onClick = UnlockTimeoutOption0(selectState, scope))) {
                Text(
                    text = stringResource(R.string.lock_timeout_0),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 11.dp, bottom = 11.dp),
                    fontSize = 16.sp,
                    color = if (selectTimeout == 0) {
                        Color(context.getColorInt(R.color.theme))
                    } else {
                        Color(context.getColorInt(R.color.base_A9AAAB))
                    },
                    fontWeight = FontWeight(500),
                    lineHeight = 16.8.sp
                )
            }

            Box(modifier = Modifier.clickable(onClick = UnlockTimeoutOption1(selectState, scope))) {
                Text(
                    text = stringResource(R.string.lock_timeout_1),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 11.dp, bottom = 11.dp),
                    fontSize = 16.sp,
                    color = if (selectTimeout == 1) {
                        Color(context.getColorInt(R.color.theme))
                    } else {
                        Color(context.getColorInt(R.color.base_A9AAAB))
                    },
                    fontWeight = FontWeight(500),
                    lineHeight = 16.8.sp
                )
            }

            Box(modifier = Modifier.clickable(onClick = UnlockTimeoutOption2(selectState, scope))) {
                Text(
                    text = stringResource(R.string.lock_timeout_2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 11.dp, bottom = 11.dp),
                    fontSize = 16.sp,
                    color = if (selectTimeout == 2) {
                        Color(context.getColorInt(R.color.theme))
                    } else {
                        Color(context.getColorInt(R.color.base_A9AAAB))
                    },
                    fontWeight = FontWeight(500),
                    lineHeight = 16.8.sp
                )
            }
            // Indices follow row position, not the number in the label resource. This row shows
            // lock_timeout_5 but highlights at index 3. Likewise lock_timeout_10 maps to 4,
            // lock_timeout_30 to 5 and lock_timeout_1h to 6.
            Box(modifier = Modifier.clickable(onClick = SetLockTimeout5Click(selectState, scope))) {
                Text(
                    text = stringResource(R.string.lock_timeout_5),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 11.dp, bottom = 11.dp),
                    fontSize = 16.sp,
                    color = if (selectTimeout == 3) {
                        Color(context.getColorInt(R.color.theme))
                    } else {
                        Color(context.getColorInt(R.color.base_A9AAAB))
                    },
                    fontWeight = FontWeight(500),
                    lineHeight = 16.8.sp
                )
            }
            // Handler names differ in style from the other rows, but each handler receives the
            // same two arguments, the shared state and the scope.
            Box(modifier = Modifier.clickable(onClick = SetLockTimeout10Click(selectState, scope))) {
                Text(
                    text = stringResource(R.string.lock_timeout_10),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 11.dp, bottom = 11.dp),
                    fontSize = 16.sp,
                    color = if (selectTimeout == 4) {
                        Color(context.getColorInt(R.color.theme))
                    } else {
                        Color(context.getColorInt(R.color.base_A9AAAB))
                    },
                    fontWeight = FontWeight(500),
                    lineHeight = 16.8.sp
                )
            }
            Box(modifier = Modifier.clickable(onClick = UnlockTimeoutOption5(selectState, scope))) {
                Text(
                    text = stringResource(R.string.lock_timeout_30),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 11.dp, bottom = 11.dp),
                    fontSize = 16.sp,
                    color = if (selectTimeout == 5) {
                        Color(context.getColorInt(R.color.theme))
                    } else {
                        Color(context.getColorInt(R.color.base_A9AAAB))
                    },
                    fontWeight = FontWeight(500),
                    lineHeight = 16.8.sp
                )
            }
            // This is the last choice and holds index 6, the highest value any row compares
            // against.
            Box(modifier = Modifier.clickable(onClick = UnlockTimeoutOption6(selectState, scope))) {
                Text(
                    text = stringResource(R.string.lock_timeout_1h),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 11.dp, bottom = 11.dp),
                    fontSize = 16.sp,
                    color = if (selectTimeout == 6) {
                        Color(context.getColorInt(R.color.theme))
                    } else {
                        Color(context.getColorInt(R.color.base_A9AAAB))
                    },
                    fontWeight = FontWeight(500),
                    lineHeight = 16.8.sp
                )
            }

            // Bottom padding keeps the last row's tap area clear of the sheet's rounded bottom
            // edge.
            Spacer(Modifier.height(11.dp))
        }
    }
}
