package pro.caldedex.androidapp.db.registry

import android.content.Context
import com.quaravex.ormkv.sp.SharedPreferencesHandler
import unnamed.AppContextRegistry

/**
 * Built on first use, so the app must already have registered its context by then. Every registry
 * shares this one preferences file.
 */
val ormKvHandler: SharedPreferencesHandler by lazy {
    val sharedPreferences = AppContextRegistry.get()
        .getSharedPreferences("pro.caldedex.androidapp.preferences", Context.MODE_PRIVATE)

    SharedPreferencesHandler(
        sharedPreferences
    )
}
