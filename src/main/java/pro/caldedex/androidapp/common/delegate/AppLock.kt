/*
 * Keeps the app's pattern lock state in the key-value table of Global.dbManager and mirrors it in
 * two volatile fields. Setters write the stored string and update the matching field, while
 * isPatternUnlock and hasPatternLock refresh the fields from storage. initPatternLock marks the
 * app locked at startup. bindLock runs lockApp on every resume; lockApp waits out the stored
 * timeout and clears the unlock flag only if ActivityCallbackRegistry still reports idle.
 */
package pro.caldedex.androidapp.common.delegate

import android.os.SystemClock
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.common.Global
import unnamed.ActivityCallbackRegistry

/**
 * Null until hasPatternLock or setPatternLock runs; written from IO threads, hence volatile.
 */
@Volatile
var patternLockEnabled: Boolean? = null
@Volatile
var patternUnlocked:Boolean? = null
suspend fun lockApp(){
    // Captured before the timeout is read, so the time spent reading it counts toward the wait.
    val now=SystemClock.elapsedRealtime()
    // The timeout is in elapsedRealtime milliseconds: a stored "30000" keeps the loop polling for
    // 30 s, while "0" skips the loop so the unlock is cleared at once if idle. A non-numeric value
    // makes toLong throw.
    val timeout=getLockTimeout().ifEmpty { "0" }.toLong()

    withContext(Dispatchers.IO) {
        // Wait out the timeout; give up as soon as the app is back in the foreground.
        while (timeout>SystemClock.elapsedRealtime()-now){
            if (!ActivityCallbackRegistry.isIdle){
                return@withContext
            }
        }
        // Checked again because leaving the loop on timeout says nothing about the idle state at
        // that moment.
        if (ActivityCallbackRegistry.isIdle){
            setPatternUnlock("")
        }
    }
}
fun initPatternLock(){
    // Set before the coroutine starts so readers see the app as locked before the stored flag is
    // cleared.
    patternUnlocked=false
    Global.appScope.launch {
        setPatternUnlock("")
        hasPatternLock()
    }
}

suspend fun setPatternUnlock(value:String){
    withContext(Dispatchers.IO) {
        // Only "1" counts as unlocked; any other value, including the empty string, locks.
        patternUnlocked = value == "1"
        Global.dbManager.keyValueDao().put("CaldedexAppPatternLock_Unlock",value)
    }
}
suspend fun setPatternLock(value:String){
    withContext(Dispatchers.IO) {
        // Any non-empty stored pattern enables the lock; an empty value turns it off.
        patternLockEnabled = value.isNotEmpty()
        Global.dbManager.keyValueDao().put("CaldedexAppPatternLock",value)
    }
}
suspend fun setLockTimeoutDes(value:String){
    withContext(Dispatchers.IO) {
        Global.dbManager.keyValueDao().put("CaldedexAppPatternLock_timeout_DES",value)
    }
}
suspend fun setLockTimeout(value:String){
    withContext(Dispatchers.IO) {
        Global.dbManager.keyValueDao().put("CaldedexAppPatternLock_timeout",value)
    }
}
suspend fun isPatternUnlock():Boolean{
    return withContext(Dispatchers.IO) {
        (Global.dbManager.keyValueDao().get("CaldedexAppPatternLock_Unlock") == "1").also {
            patternUnlocked=it
        }
    }
}
suspend fun hasPatternLock():Boolean{
    return withContext(Dispatchers.IO) {
        (!getPatternLock().isEmpty()).also {
            patternLockEnabled=it
        }
    }
}
suspend fun getPatternLock():String{
    return withContext(Dispatchers.IO) {
        Global.dbManager.keyValueDao().get("CaldedexAppPatternLock") ?: ""
    }
}
suspend fun getLockTimeoutDes():String{
    return withContext(Dispatchers.IO) {
        (Global.dbManager.keyValueDao().get("CaldedexAppPatternLock_timeout_DES") ?: "").ifEmpty {
            // Used when no description is stored, matching the "0" default of getLockTimeout.
            App.instance.getString(R.string.right_now)
        }
    }
}
suspend fun getLockTimeout():String{
    return withContext(Dispatchers.IO) {
        (Global.dbManager.keyValueDao().get("CaldedexAppPatternLock_timeout") ?: "").ifEmpty { "0" }
    }
}


fun bindLock(lifecycle:Lifecycle, card: CaldedexBaseModalCard){
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // Launched in the lifecycle's coroutine scope; each resume starts a separate lockApp
            // wait.
            lifecycle.coroutineScope.launch {
                lockApp()
            }
        }
        override fun onCreate(owner: LifecycleOwner) {
        }
        override fun onStart(owner: LifecycleOwner) {
        }
        override fun onPause(owner: LifecycleOwner) {

        }
        override fun onStop(owner: LifecycleOwner) {
        }
        override fun onDestroy(owner: LifecycleOwner) {
        }
    })
}

/**
 * What the activities ask of the app lock: the window's secure flag and the pattern lock view.
 */
interface AppLock {

    /**
     * Sets or clears the window's FLAG_SECURE.
     */
    fun setWindowSecure(window: Window, secured: Boolean)

    /**
     * Whether the root view already holds the pattern lock view.
     */
    fun hasLockView(rootView: ViewGroup): Boolean
}
