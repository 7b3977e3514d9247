package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

// Shared composable content that draws the compare icon with its default state
internal val compareHaveIconContent69: @Composable () -> Unit = { CompareHaveIcon() }
