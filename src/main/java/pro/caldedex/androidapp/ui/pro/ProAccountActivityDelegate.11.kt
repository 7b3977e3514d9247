/*
 * Builds a stateless composable column: four comparison sections in a fixed order with 20dp gaps,
 * then a centered, theme-colored notice, then a tall trailing spacer. The only interaction is the
 * tap on the notice, which passes the current Context and a vote-page constant to
 * RouterManager.openBrower.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.manager.RouterManager

// Basic vs. pro comparison: stacks the comparison sections, then a tappable
// notice that opens the vote page in the browser.
@Composable
fun CompareBasicWithPro() {
    // The 24dp start and end padding applies to every child, so the notice's fillMaxWidth
    // centering happens within the padded width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of these calls sets the on-screen order of the sections from top to bottom.
        CompareCollect()

        Spacer(modifier = Modifier.height(20.dp))
        CompareManage()

        Spacer(modifier = Modifier.height(20.dp))
        CompareRead()

        Spacer(modifier = Modifier.height(20.dp))
        CompareOther()

        Spacer(modifier = Modifier.height(41.dp))
        // The Context is read here during composition because LocalContext.current is a composable
        // read and cannot be called inside the onClick lambda.
        val context = LocalContext.current
        Text(
            stringResource(R.string.pro_coming_soon),
            Modifier.fillMaxWidth()
                .clickable(
                    enabled = true,
                    onClick = {
                        RouterManager.openBrower(
                            context,
                            AppConstants.SETTING_CALDEDEX_VOTE
                        )
                    }
                ),
            color = Color(LocalContext.current.getColor(R.color.theme)),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center,
        )

        // The trailing 301dp spacer extends the column well past the notice, which is its last
        // visible element.
        Spacer(modifier = Modifier.height(301.dp))
    }
}
