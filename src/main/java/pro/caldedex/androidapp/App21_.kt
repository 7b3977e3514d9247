/*
 * Runs the same two steps as showSecurityWindow: posts ShowSecurityWindowEvent, then calls
 * DatabaseHolder.refresh(true).
 */
package pro.caldedex.androidapp

import pro.caldedex.androidapp.data.ShowSecurityWindowEvent
import unnamed.DatabaseHolder
import unnamed.EventBus

suspend fun showSecurityWindowAgain() {
    EventBus.post(ShowSecurityWindowEvent())
    DatabaseHolder.refresh(true)
}
