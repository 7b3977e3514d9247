/*
 * Uploads a snapshot and stores the response text under the key if it succeeds, otherwise
 * dispatches a snapshot error.
 */
package unnamed

import pro.caldedex.androidapp.data.UploadData

suspend fun saveSnapshotLambda(snap: String, docFmt: Boolean, snapshotKey: String) {
    val payload = UploadData(2, snap, docFmt)
    val resp = ResponseFetcher.fetcher().uploadWithCallback<String>(payload)
    if (resp.state.success) {
        // A null response text is saved as an empty string.
        SnapshotManager.saveSnapshot(snapshotKey, resp.text ?: "")
    } else {
        SnapshotManager.dispatchSnapshotError()
    }
}
