/*
 * Builds the app's storage paths and does small file jobs: listing system fonts, deleting
 * directory trees, copying streams and deriving file names from URLs. Each path helper adds a
 * fixed folder name to the root from getDefaultSaveRootPath. That root prefers app-specific
 * external storage and falls back to internal files storage, so every derived path moves with it.
 * Returned folder paths end with a separator, so a file name can be appended directly.
 */
package pro.caldedex.androidapp.cachewebview.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.caldedex.data.bean.webview.FontBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextRegistry;

public class FileUtil {

    private static String defaultSaveRootPath;


    public static List<String> getSystemFont() {
        String suffix = ".ttf";
        List<String> fontNames = new ArrayList<>();
        File fontDir = new File("/system/fonts/");
        File[] files = fontDir.listFiles();
        for (File file : files) {
            String name = file.getName();
            // Only names ending in ".ttf" are kept, with the suffix cut off, so
            // "Roboto-Regular.ttf" is listed as "Roboto-Regular"; other font files are skipped.
            if (name.endsWith(suffix)) {
                name = name.subSequence(0, name.lastIndexOf(suffix)).toString();
                fontNames.add(name);
            }
        }
        return fontNames;
    }


    /**
     * 获取默认保存根目录
     * <p> path:  /storage/emulated/0/Android/data/<application package>/files</p>
     * <p> path:  /data/data/<application package>/files</p>
     */
    public static String getDefaultSaveRootPath() {

        // A non-empty defaultSaveRootPath is returned as it is, skipping the storage checks below.
        if (!TextUtils.isEmpty(defaultSaveRootPath)) {
            return defaultSaveRootPath;
        }
        // External storage is chosen only when an external cache dir exists, the medium is mounted
        // and it reports free space; the choice is not stored, so it is checked again on each
        // call.
        boolean available = AppContextRegistry.get().getExternalCacheDir() != null &&
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                Environment.getExternalStorageDirectory().getFreeSpace() > 0;

        return available ? AppContextRegistry.get().getExternalFilesDir(null).getAbsolutePath() :
                AppContextRegistry.get().getFilesDir().getAbsolutePath();

    }

    public static String getFontPath() {
        return getDefaultSaveRootPath() + File.separator + "CaldedexFont" + File.separator;
    }

    public static String getFontName(FontBean fontBean) {
        // The stored name is the hash of the font name plus the URL's extension: a name "A" (hash
        // 65) with URL ".../a.otf" gives "65.otf", and a negative hash keeps its minus sign.
        return fontBean.getName().hashCode() + getSubFix(fontBean.getUrl());
    }

    public static String getExportPath() {
        return getDefaultSaveRootPath() + File.separator + "export" + File.separator;
    }

    public static String getLogPath() {
        return getDefaultSaveRootPath() + File.separator + "Log" + File.separator;
    }

    public static String getExportZipPath(String createDate) {
        return getDefaultSaveRootPath() + File.separator + "export" + File.separator + createDate + File.separator;
    }

    public static String getExportName(String createDate) {
        // The date string's hash serves as the export name; for example, "1" gives "49".
        return String.valueOf(createDate.hashCode());
    }

    /**
     * Takes the URL text from its last dot, dot included, so ".../x.otf" gives ".otf". An empty
     * URL defaults to ".ttf"; a URL without a dot gives "".
     */
    private static String getSubFix(String url) {
        return TextUtils.isEmpty(url) ? ".ttf" : url.lastIndexOf(".") < 0 ? "" : url.substring(url.lastIndexOf("."), url.length());
    }

    /**
     * 删除路径 dir 下的所有文件，是否包含 dir 自己
     *
     * @param dir        路径
     * @param deleteSelf 是否
     */
    public static void deleteDirs(String dir, boolean deleteSelf) {
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        File currentFile = new File(dir);
        if (!currentFile.exists()) {
            return;
        }
        // With deleteSelf false the flag is passed down too, so subdirectories are emptied but
        // left in place; with true the whole tree goes, children before their parent.
        File[] allFiles = currentFile.listFiles();
        for (File currentChild : allFiles) {
            if (currentChild.isDirectory()) {
                deleteDirs(currentChild.getAbsolutePath(), deleteSelf);
            } else {
                currentChild.delete();
            }
        }
        if (deleteSelf) {
            currentFile.delete();
        }
    }

    public static void copy(InputStream input, OutputStream output) throws IOException {

        // Copies in 512-byte chunks until end of stream, then closes both streams; the nested
        // finally closes output even if closing input throws, so the caller must not reuse either
        // stream.
        byte[] buffer = new byte[512];
        int len;
        try {
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        } finally {
            try {
                input.close();
            } finally {
                output.close();
            }
        }
    }

    /**
     * 获取文件名称
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.contains("?doc-convert/preview")) {
            url = url.substring(0, url.lastIndexOf("?doc-convert/preview"));
        }

        int lastSlash = url.lastIndexOf("/");
        // A slash at index 0 is kept, so "/a.pdf" comes back unchanged.
        if (lastSlash > 0) {
            url = url.substring(lastSlash + 1);
        }
        return url;
    }


}
