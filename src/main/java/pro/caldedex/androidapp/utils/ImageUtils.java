/*
 * Builds image and file URLs from relative paths, turns bitmaps into bytes or files, captures
 * views and video frames as bitmaps, and tints ImageViews. Every method is static; the one shared
 * state is the inversion filter, which every call to reverseImageColor reuses. The theme-aware
 * tint methods read the system mode from DarkModeUtil on each call.
 */
package pro.caldedex.androidapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatDelegate;

import com.caldedex.framework.utils.DarkModeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.AppConstants;

public final class ImageUtils {
    public static String HTTP = "http";

    /**
     * Each row gives out = a·R + b·G + c·B + d·A + e on 0–255 channels, so for an opaque pixel a
     * color channel becomes 256 − value, clamped: 200 becomes 56 and 0 becomes 255, while alpha
     * passes through unchanged.
     */
    static ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(new ColorMatrix(new float[]{
            -1f, 0, 0, 1, 1f,
            0, -1f, 0, 1, 1f,
            0, 0, -1f, 1, 1f,
            0, 0, 0, 1, 0,}));

    public static String getThumbImageUrl(String url) {
        return FileUtils.INSTANCE.getThumbImageUrl(url);
    }

    public static String getImageUrl(String url) {
        // Only non-empty values not starting with "http" go into the template, so http and https
        // links pass through untouched, and null or "" comes back as given.
        if (!TextUtils.isEmpty(url) && !url.startsWith(HTTP))
            return String.format(AppConstants.INSTANCE.getCALDEDEX_IMAGE_URL(), url);
        return url;
    }

    public static String getFileUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith(HTTP))
            return String.format(AppConstants.INSTANCE.getCALDEDEX_FILE_URL(), url);
        return url;
    }

    public static void reverseImageColor(ImageView imageView) {
        imageView.setColorFilter(colorMatrixColorFilter);
    }


    /**
     * 图片转成byte数组
     */
    public static byte[] Bitmap2Bytes(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect here.
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 获取视频的缩略图
     *
     * @param videoPath 视频的路径
     * @return 视频缩略图
     */
    public static Bitmap getVideoThumb(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            // With no time argument the retriever picks a representative frame; the result can be
            // null.
            return media.getFrameAtTime();
        } finally {
            // release runs even when setDataSource throws on a bad path, and an error from release
            // is swallowed so it cannot replace the result or the first exception.
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static File getVideoThumbFile(String videoPath) {
        getVideoThumb(videoPath);
        return null;
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        // Assumes 4 bytes per pixel, as in ARGB_8888: a 100×50 bitmap needs 20000 bytes.
        int bytes = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteBuffer buffer = ByteBuffer.allocate(bytes);//Create a byte buffer
        bitmap.copyPixelsToBuffer(buffer);//Move the byte data to the buffer
        return buffer.array();//Get the underlying array containing the data.
    }

    public static Bitmap viewShot(Context context, View view) {
        // Gives null when there is no view or the view produced no drawing cache.
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);//设置对view截图
        view.buildDrawingCache(true);
        Bitmap bitmap = null;
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap != null) { //如果截图成功
            // Copied because disabling the cache destroys the cache bitmap the view owns.
            bitmap = Bitmap.createBitmap(cacheBitmap);  //根据截图创建新的bitmap对象
            view.setDrawingCacheEnabled(false); //取消截图
        }
        // Runs on both paths so the view never stays in caching mode after a failed capture.
        view.setDrawingCacheEnabled(false);
        view.buildDrawingCache(false);
        return bitmap;
    }

    public static Bitmap createBitmapFromView(View v) {
        // The view must be laid out first; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first so transparent areas of the view come out white.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }

    public static File bitmap2File(Bitmap bitmap, String filePath) {
        try {
            File file = new File(filePath);
            // mkdirs treats the whole path as directories, creating missing parents plus an empty
            // directory named like the file; the delete below removes that leaf, or an older file,
            // so the stream can create a regular file. A non-empty directory at the path makes the
            // open fail and null is returned.
            file.mkdirs();
            if (file.exists()) { // 如果该文件存在，删除它，所以在调用该方法之前，不需要调用delete()方法了
                file.delete();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); // 将位图压缩成jpg图片。
                out.flush();
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public static void addColorFilter(ImageView imageView) {
        // SRC_IN keeps the icon's alpha shape and paints all of it in the given color.
        imageView.setColorFilter(imageView.getContext().getColor(R.color.theme_lo), PorterDuff.Mode.SRC_IN);
    }

    public static void addRedColorFilter(ImageView imageView) {
        imageView.setColorFilter(Color.parseColor("#EA4F3D"), PorterDuff.Mode.SRC_IN);
    }

    public static void addGrayColorFilter(ImageView imageView) {
        imageView.setColorFilter(Color.parseColor("#6D7582"), PorterDuff.Mode.SRC_IN);
    }

    public static void addWhiteColorFilter(ImageView imageView) {
        imageView.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
    }

    public static void addAutoModeActionColorFilter(Context context, ImageView imageView) {
        // Cleared first so the outcome depends only on the current mode.
        imageView.clearColorFilter();
        if (DarkModeUtil.getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_YES) {
            imageView.setColorFilter(Color.parseColor("#D9FFFFFF"), PorterDuff.Mode.SRC_IN);
        } else {
            imageView.setColorFilter(Color.parseColor("#3B3C3C"), PorterDuff.Mode.SRC_IN);
        }
    }

    public static void addAutoModeReverseActionColorFilter(Context context, ImageView imageView) {
        imageView.clearColorFilter();
        // Same two colors as addAutoModeActionColorFilter with the branches swapped.
        if (DarkModeUtil.getSystemThemeMode(context) != AppCompatDelegate.MODE_NIGHT_YES) {
            imageView.setColorFilter(Color.parseColor("#D9FFFFFF"), PorterDuff.Mode.SRC_IN);
        } else {
            imageView.setColorFilter(Color.parseColor("#3B3C3C"), PorterDuff.Mode.SRC_IN);
        }
    }

    public static void addDarkModeColorFilter(Context context, ImageView imageView) {
        // In any mode other than night, the filter is removed so the drawable shows its own
        // colors.
        if (DarkModeUtil.getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_YES) {
            imageView.setColorFilter(Color.parseColor("#D9FFFFFF"), PorterDuff.Mode.SRC_IN);
        } else {
            imageView.clearColorFilter();
        }
    }


    public static void loadRemixIcon(Context context, ImageView imageView) {
        if (DarkModeUtil.getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_YES) {
            imageView.setColorFilter(context.getColor(R.color.base_1C2A39), PorterDuff.Mode.SRC_IN);
        } else {
            imageView.clearColorFilter();
        }
    }
}
