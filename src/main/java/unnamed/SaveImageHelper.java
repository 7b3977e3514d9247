/*
 * Copies an image file into a DCIM "caldedex" folder under a timestamped name and returns a Uri
 * for the copy, or null on failure. On Android Q and later it inserts a MediaStore entry marked
 * pending, streams the bytes into it, then clears the pending flag. On older versions it writes
 * into the app-specific external files folder and broadcasts a media scan. Any exception is
 * printed and turned into a null result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SaveImageHelper {

    public static final SaveImageHelper INSTANCE = new SaveImageHelper();

    public final Uri saveImage(Context context, File imgSrc) {
        try {
            // This folder is created on every call, but only the pre-Q branch writes into it; the
            // Q branch uses fileImage just for its display name.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "caldedex");
            if (!file.exists()) {
                file.mkdirs();
            }

            OutputStream fos;
            Uri uri = null;
            Uri imageUri;
            // The stamp has 14 digits, from year down to seconds, so two saves within the same
            // second get the same name.
            String imageTime = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
            File fileImage = new File(file, imageTime + "." + kotlin.io.FilesKt.getExtension(imgSrc));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();

                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileImage.getName());
                // An unrecognised extension gives a null MIME type here.
                values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.io.FilesKt.getExtension(imgSrc)));
                if (kotlin.jvm.internal.Intrinsics.areEqual(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                }
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/caldedex");
                // While IS_PENDING is 1 the entry stays hidden from other apps until the copy is
                // done.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);

                imageUri = context.getContentResolver().insert(uri, values);
                // A failed insert returns null before anything is written.
                if (imageUri == null) {
                    return null;
                }
                ContentResolver resolver = context.getContentResolver();
                fos = resolver.openOutputStream(imageUri);
                // When no stream is returned, the copy is skipped and the steps below still run.
                if (fos != null) {
                    // On a copy failure the stream is closed with the error attached and rethrown,
                    // so the outer catch returns null and the entry keeps IS_PENDING at 1.
                    try (FileInputStream input = new FileInputStream(imgSrc)) {
                        kotlin.io.ByteStreamsKt.copyTo(input, fos, 8192);
                    } catch (Throwable throwable) {
                        kotlin.io.CloseableKt.closeFinally(fos, throwable);
                        throw throwable;
                    }
                }
                kotlin.io.CloseableKt.closeFinally(fos, null);

                // Clearing the values first means the update changes only IS_PENDING.
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(imageUri, values, null, null);
            } else {
                // An existing file with the same name is removed so the copy starts from an empty
                // file.
                if (fileImage.exists()) {
                    fileImage.delete();
                }

                fileImage.createNewFile();
                fos = new FileOutputStream(fileImage);
                try (FileInputStream input = new FileInputStream(imgSrc)) {
                    kotlin.io.ByteStreamsKt.copyTo(input, fos, 8192);
                } catch (Throwable throwable) {
                    kotlin.io.CloseableKt.closeFinally(fos, throwable);
                    throw throwable;
                }
                kotlin.io.CloseableKt.closeFinally(fos, null);

                // The scan broadcast asks the media scanner to index the new file for the gallery.
                Intent scanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanner.setData(Uri.parse("file://" + fileImage.getAbsolutePath()));
                context.sendBroadcast(scanner);
                imageUri = Uri.fromFile(fileImage);
            }

            return imageUri;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
