/*
 * onDownloadComplete receives the list of unzipped file paths, and onError receives an error
 * message.
 */
package pro.caldedex.androidapp.callback;

import java.util.List;

public interface UnZipCallback {
    void onDownloadComplete(List<String> unzipFilePath);
    void onError(String error);
}
