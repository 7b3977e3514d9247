/*
 * Static helpers for image views and image data: color filters that invert or tint an ImageView,
 * URL formatting that puts relative paths into configured image or file URL templates, drawing a
 * View into a Bitmap, and encoding a Bitmap as a JPEG file or as PNG bytes. The only shared state
 * is the public static filter and scheme fields, and each method can be called on its own. The
 * thumbnail and path helpers pass their work to UrlConverter's shared instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.caldedex.framework.utils.ThemeModeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pro.caldedex.androidapp.constants.AppConstants;

public abstract class AdaptiveSizer {

    /** 黑白翻转滤镜（颜色反转） */
    public static ColorMatrixColorFilter INVERT_FILTER = new ColorMatrixColorFilter(new ColorMatrix(new float[]{
            -1, 0, 0, 1, 1,
            0, -1, 0, 1, 1,
            0, 0, -1, 1, 1,
            0, 0, 0, 1, 0
    }));


    /**
     * Prefix test for URLs that are already absolute; because "https" also starts with "http", the
     * format helpers leave both kinds untouched.
     */
    public static String HTTP_SCHEME = "http";

    /** 应用反色滤镜 */
    public static void applyInvertFilter(ImageView v) {
        // On the 0–255 scale each color channel becomes A − C + 1 and alpha is kept. An opaque
        // black pixel gives 256, which is clamped to 255, and opaque white gives 1.
        v.setColorFilter(AdaptiveSizer.INVERT_FILTER);
    }

    /** 根据当前主题模式应用颜色着色 */
    public static void applyThemeTint(Context ctx, ImageView v) {
        // When ThemeModeUtil reports mode 2, a SRC_IN tint replaces the image's colors and keeps
        // its alpha shape; any other mode removes the filter.
        if (ThemeModeUtil.getSystemThemeMode(ctx) == 2) {
            v.setColorFilter(ctx.getColor(2131099837), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            v.clearColorFilter();
        }
    }

  /** 格式化图片URL，拼接图片域名 */
    public static String formatImageUrl(String url) {
        // Null or empty input is returned unchanged. A value such as "img/a.png" is passed as the
        // only argument to String.format on the image URL template.
        if (!TextUtils.isEmpty(url) && !url.startsWith(HTTP_SCHEME)) {
            url = String.format(AppConstants.INSTANCE.getCALDEDEX_IMAGE_URL(), url);
        }
        return url;
    }

    /** 格式化文件URL，拼接文件域名 */
    public static String formatFileUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith(HTTP_SCHEME)) {
            url = String.format(AppConstants.INSTANCE.getCALDEDEX_FILE_URL(), url);
        }
        return url;
    }

    /** 将指定View绘制到白色背景的Bitmap上 */
    public static Bitmap screenShot(View view) {
        // Bitmap.createBitmap throws on a zero width or height, so the view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cas = new Canvas(bitmap);
        // Filling the bitmap with white first makes transparent parts of the view come out white.
        cas.drawColor(Color.WHITE);
        view.draw(cas);
        return bitmap;
    }

    /** 将Bitmap保存为JPEG文件，并返回文件对象 */
    public static File save(Bitmap bitmap, String savePath) {
        try {
            File file = new File(savePath);
            file.mkdirs();
            if (file.exists()) {
                file.delete();
            }
            // Try-with-resources closes the stream even if compress throws. Any IOException makes
            // the method return null.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** 应用红色着色 */
    public static void applyRedTint(ImageView v) {
        v.setColorFilter(Color.parseColor("#EA4F3D"), PorterDuff.Mode.SRC_IN);
    }

    /** 应用灰色着色 */
    public static void applyGrayTint(ImageView v) {
        v.setColorFilter(Color.parseColor("#6D7582"), PorterDuff.Mode.SRC_IN);
    }

    /** 使用View所在上下文中的颜色资源着色 */
    public static void applyContextTint(ImageView v) {
        v.setColorFilter(v.getContext().getColor(2131100695), PorterDuff.Mode.SRC_IN);
    }

    /** 清除滤镜后重新应用颜色着色 */
    public static void resetTint(Context ctx, ImageView v) {
        v.clearColorFilter();
        // Uses the same color resource as the mode-2 branch of applyThemeTint, but applies it
        // whatever the theme mode.
        v.setColorFilter(ctx.getColor(2131099837), PorterDuff.Mode.SRC_IN);
    }

    /** 根据路径、宽高及附加参数生成缩略图URL */
    public static String resolveThumbnailUrl(String path, int width, int height, String endParam) {
        // Returns UrlConverter's result directly; this method and the two after it add no logic of
        // their own.
        return UrlConverter.INSTANCE.resolveThumbnailUrl(path, width, height, endParam);
    }

    public static String convertString(String path) {
        return UrlConverter.INSTANCE.convertString(path);
    }

    public static String convertPath(String path) {
        return UrlConverter.INSTANCE.convertPath(path);
    }

    /** 将Bitmap编码为PNG格式字节数组 */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return bos.toByteArray();
    }
}
