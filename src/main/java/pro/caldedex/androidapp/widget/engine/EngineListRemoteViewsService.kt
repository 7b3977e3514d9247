package pro.caldedex.androidapp.widget.engine

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Serves the card-list widgets' rows: one EngineListViewsFactory per widget (the provider puts the
 * widget id on the intent and copies the intent into its data so each widget gets its own factory).
 */
class EngineListRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return EngineListViewsFactory(applicationContext, intent)
    }
}
