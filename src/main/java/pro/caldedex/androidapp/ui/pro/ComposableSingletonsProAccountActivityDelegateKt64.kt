/*
 * Exposes one composable, invoke, that looks up R.string.pro_store_temp_info with stringResource
 * while composing and hands the text to CompareText.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.caldedex.androidapp.R

internal object ComposableSingletonsProAccountActivityDelegateKt64 {
    @Composable
    fun invoke() {
        CompareText(
            stringResource(R.string.pro_store_temp_info),
        )
    }
}
