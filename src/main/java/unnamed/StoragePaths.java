/*
 * Builds app storage paths by picking a root from an override, external files or internal files
 * and appending fixed subfolder names. Helpers derive file names and extensions from URLs.
 */
package unnamed;

import android.text.TextUtils;

import com.caldedex.data.bean.webview.FontBean;

import java.io.File;

import pro.caldedex.androidapp.App;

/**
 * 路径管理器
 *
 */
public abstract class StoragePaths {

    /**
     * When non-empty, getStorageRoot returns this as is and skips all device checks.
     */
    public static String rootOverride;

    public static String getStorageRoot() {
        // 1. 优先使用外部显式设置的路径
        if (!TextUtils.isEmpty(rootOverride)) {
            return rootOverride;
        }

        // 2. 外部存储可用时使用外部文件目录
        if (App.getActivityRef().getExternalCacheDir() != null &&
                android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED) &&
                android.os.Environment.getExternalStorageDirectory().getFreeSpace() > 0) {
            // All three checks must pass; otherwise the internal files directory is used.
            return App.getActivityRef()
                    .getExternalFilesDir(null).getAbsolutePath();
        }

        // 3. 降级使用内部存储
        return App.getActivityRef()
                .getFilesDir().getAbsolutePath();
    }

    /**
     * 获取日志存储路径
     */
    public static String getLogDir() {
        // Each directory path ends with a separator, so a file name can be appended directly.
        return getStorageRoot() + File.separator + "Log" + File.separator;
    }


    /**
     * 获取图片存储路径
     */
    public static String getImageDir() {
        return getStorageRoot() + File.separator + ".image" + File.separator;
    }

    /**
     * 字体文件存储根目录
     */
    public static String getFontDir() {
        return getStorageRoot() +File.separator+ "CaldedexFont"+ File.separator;
    }

    /**
     * 获取导出文件的路径
     */
    public static String getExportDir() {
        return getStorageRoot() + File.separator + "export" + File.separator;
    }


    public static String getFontCacheName(FontBean fb) {
        // The name's hash, possibly negative, is prefixed to the URL's file name: a name hash of
        // 123 and a URL ending in /a.ttf give 123a.ttf.
        return fb.getName().hashCode() + getFileName(fb.getUrl());
    }

    /**
     * 根据文件路径获取文件名
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Drops the preview query, so "f.pdf?doc-convert/preview" yields "f.pdf".
        if (url.contains("?doc-convert/preview")) {
            url = url.substring(0, url.lastIndexOf("?doc-convert/preview"));
        }
        int index = url.lastIndexOf("/");
        // Index 0 counts as no slash, so "/a.ttf" comes back unchanged, while "x/y/a.ttf" gives
        // "a.ttf".
        if (index > 0) {
            return url.substring(index + 1);
        }
        return url;
    }

    /**
     * 获取文件扩展名，url为空时返回.ttf
     */
    public static String getFileExtension(String url) {
        if (TextUtils.isEmpty(url) ) {
            return ".ttf";
        }
        // Null or empty input already returned ".ttf"; here no dot gives "", and "font.otf" gives
        // ".otf".
        if (url.lastIndexOf(".") < 0) {
            return "";
        }
        return url.substring(url.lastIndexOf("."), url.length());
    }

    /**
     * 根据url的哈希值生成文件名
     */
    public static String hashOf(String url) {
        return String.valueOf(url.hashCode());
    }
}
