package pro.caldedex.androidapp.ui.account

import unnamed.CoroutineScope

/**
 * Block that pushes the value 1 into the view model's event emitter.
 */
fun AccountViewModel.emitEventBlock(): suspend CoroutineScope.() -> Unit = {
    eventEmitter.emit(1)
}
