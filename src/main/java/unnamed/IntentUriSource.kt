/*
 * Gathers the distinct URIs an Intent carries: its data URI first, then each clip item's non-null
 * URI, in first-seen order.
 */
package unnamed

import android.content.Intent
import android.net.Uri

abstract class IntentUriSource : IntentResultHandler() {
    companion object {
        fun extractUris(intent: Intent): List<Uri> {
            // The LinkedHashSet drops repeats but keeps insertion order, so a URI in both data and
            // a clip item appears once.
            val uris = LinkedHashSet<Uri>()
            intent.data?.let { data ->
                uris.add(data)
            }

            val clipData = intent.clipData
            if (clipData == null && uris.isEmpty()) {
                return emptyList()
            }

            if (clipData != null) {
                val count = clipData.itemCount
                for (index in 0 until count) {
                    clipData.getItemAt(index).uri?.let { uri ->
                        uris.add(uri)
                    }
                }
            }
            return ArrayList(uris)
        }
    }
}
