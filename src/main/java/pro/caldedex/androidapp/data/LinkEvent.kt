/*
 * Wraps one Android Uri, which may be null, with no other behaviour.
 */
package pro.caldedex.androidapp.data

import android.net.Uri

class LinkEvent (
    val data: Uri?,
)
