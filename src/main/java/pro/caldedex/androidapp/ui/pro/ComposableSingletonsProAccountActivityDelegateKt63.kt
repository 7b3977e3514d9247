/*
 * Exposes one composable, invoke, that looks up R.string.pro_store_temp_info_basic with
 * stringResource while composing and hands the resulting text to CompareText.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.caldedex.androidapp.R

internal object ComposableSingletonsProAccountActivityDelegateKt63 {
    @Composable
    fun invoke() {
        CompareText(
            stringResource(R.string.pro_store_temp_info_basic),
        )
    }
}
