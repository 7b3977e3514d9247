/*
 * Exposes one composable, invoke, that looks up R.string.pro_storage_info with stringResource
 * during composition and passes the text to CompareText.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.caldedex.androidapp.R

internal object ComposableSingletonsProAccountActivityDelegateKt6 {
    @Composable
    fun invoke() {
        CompareText(stringResource(R.string.pro_storage_info))
    }
}
