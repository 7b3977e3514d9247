/*
 * Download reporting: int progress updates, then either the local path or an error message.
 */
package pro.caldedex.androidapp.callback;

public interface FileDownloadCallback {

    void onDownloadComplete(String localPath);

    void onError(String error);

    void onProgress(int progress);
}
