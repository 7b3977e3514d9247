/*
 * Awaits the view model's pay-status check and returns whatever it yields.
 */
package pro.caldedex.androidapp.ui.pro

suspend fun runPayStatusCheck(model: ProAccountViewModel) =
    model.checkPayStatus()
