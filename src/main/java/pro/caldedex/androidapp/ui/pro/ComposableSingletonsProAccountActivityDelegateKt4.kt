/*
 * Invoking this composable resolves the pro_data_import_info_basic string resource for the current
 * configuration and passes it to CompareText.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.caldedex.androidapp.R

internal object ComposableSingletonsProAccountActivityDelegateKt4 {
    @Composable
    operator fun invoke() {
        CompareText(stringResource(R.string.pro_data_import_info_basic))
    }
}
