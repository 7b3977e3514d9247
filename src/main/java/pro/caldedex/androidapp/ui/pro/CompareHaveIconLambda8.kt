package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

// Shared composable content that draws the compare icon in its "not available" state
internal val compareHaveIconContent8: @Composable () -> Unit = { CompareHaveIcon(false) }
