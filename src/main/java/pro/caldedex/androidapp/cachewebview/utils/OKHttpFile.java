/*
 * Opens a cached response body on disk under cacheDir. Each entry is a pair of files named by the
 * MD5 hex of the URL, with suffix ".0" for metadata and ".1" for the body. The metadata is scanned
 * for a line naming both Content-Encoding and gzip, which decides whether the body is returned raw
 * or through a gzip-decompressing stream.
 */
package pro.caldedex.androidapp.cachewebview.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.BufferedSource;
import okio.ByteString;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

public class OKHttpFile {


    private static final int ENTRY_METADATA = 0;
    private static final int ENTRY_BODY = 1;


    public static InputStream getCacheFile(File cacheDir, String url) {

        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String hostKey = ByteString.encodeUtf8(url.toString()).md5().hex();
        File metadata = new File(cacheDir.getAbsolutePath(), hostKey + "." + ENTRY_METADATA);
        File body = new File(cacheDir.getAbsolutePath(), hostKey + "." + ENTRY_BODY);

        // If either file is missing the result is null, as it is for an empty URL and for any read
        // error.
        if (!metadata.exists() || !body.exists()) {
            return null;
        }

        try {
            boolean isGzip = false;
            BufferedReader reader = new BufferedReader(new FileReader(metadata), 1024);
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("Content-Encoding") && line.contains("gzip")) {
                    isGzip = true;
                    break;
                }
            }
            reader.close();

            if (!isGzip) {
                return new FileInputStream(body);
            } else {
                Source source = Okio.source(body);
                BufferedSource gzipSource = Okio.buffer(new GzipSource(source));
                // The caller owns the returned stream and must close it, which also closes the
                // body file.
                return gzipSource.inputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
