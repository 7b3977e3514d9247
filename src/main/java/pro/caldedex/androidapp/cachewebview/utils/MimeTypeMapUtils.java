/*
 * Derives a lower-case file extension from a URL and looks up its MIME type through Android's
 * MimeTypeMap.
 */
package pro.caldedex.androidapp.cachewebview.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeTypeMapUtils {
    public static String getFileExtensionFromUrl(String url) {
        String extension = "";
        String urlLower = url.toLowerCase();
        if (!TextUtils.isEmpty(urlLower)) {
            // Remove the fragment if present
            int fragment = urlLower.lastIndexOf('#');
            if (fragment > 0) {
                urlLower = urlLower.substring(0, fragment);
            }
            // Remove query params if present
            int query = urlLower.lastIndexOf('?');
            if (query > 0) {
                urlLower = urlLower.substring(0, query);
            }
            // Get the last path segment
            int filenamePos = urlLower.lastIndexOf('/');
            String filename = 0 <= filenamePos ? urlLower.substring(filenamePos + 1) : urlLower;
            // If the filename is empty, return an empty string
            if (!filename.isEmpty()) {
                int dotPos = filename.lastIndexOf('.');
                if (0 <= dotPos) {
                    extension = filename.substring(dotPos + 1);
                }
            }
        }
        return extension;
    }


    public static String getMimeTypeFromUrl(String url) {
        // MimeTypeMap returns null when the extension has no known mapping, including "".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtensionFromUrl(url));
    }


    public static String getMimeTypeFromExtension(String extension){
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
