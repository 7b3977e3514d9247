/*
 * Wraps a ReaderActivity so that running it finishes that activity.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.ReaderActivity

class ActivityFinisher(private val activity: ReaderActivity) : Runnable {

    override fun run() {
        activity.finish()
    }
}
