package pro.caldedex.androidapp.db.registry

import android.content.Context
import com.quaravex.ormkv.sp.SharedPreferencesHandler
import pro.caldedex.androidapp.App

/**
 * Built on first use, so App.getInstance() must already return the app by then. Every registry
 * shares this one preferences file.
 */
val ormKvHandler: SharedPreferencesHandler by lazy {
    val sharedPreferences = App.getInstance()
        .getSharedPreferences("pro.caldedex.androidapp.preferences", Context.MODE_PRIVATE)

    SharedPreferencesHandler(
        sharedPreferences
    )
}
