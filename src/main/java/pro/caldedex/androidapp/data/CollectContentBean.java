/*
 * Describes one item offered for quick collection: text or a link given as a string, or a file
 * given by path or content Uri. Each constructor fixes a numeric type, then derives a display
 * title from string resources and, where it applies, a description, a host and a shortened
 * showContent. A file whose extension maps to an image MIME type becomes type 3, whatever type was
 * passed in. The setters let callers overwrite any derived value afterwards.
 */
package pro.caldedex.androidapp.data;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.ResourceUtils;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

import pro.caldedex.androidapp.App;

import pro.caldedex.androidapp.utils.DataUtils;


/**
 * 快捷收藏bean
 */
public class CollectContentBean {
    private int type;
    private String title;
    private String desc;
    //展示的内容
    private String showContent;
    private String content;
    private Uri uri;
    private String filePath;
    private String host;

    /**
     * Stores only the path. type stays 0, and no title, showContent or host is derived.
     */
    public CollectContentBean(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Types 1, 0 and 2 each pick their own title, and for these content must be non-null because
     * its length is read. Any other type leaves title, desc and showContent null. showContent
     * keeps at most the first 25 characters, so a 40-character string shows only its first 25.
     */
    public CollectContentBean(int type, String content) {
        this.type = type;
        this.content = content;
        switch (type) {
            case 1:
                this.title = ResourceUtils.getString(R.string.collect_content_bean_title);
                this.desc = ResourceUtils.getString(R.string.collect_content_bean_desc);
                if (content.length() > 25)
                    this.showContent = content.substring(0, 25);
                else showContent = content;
                break;
            case 0:
                this.title = ResourceUtils.getString(R.string.collect_content_bean_title_5);
                // Only type 0 derives a host, taken from content through DataUtils; this case sets
                // no desc.
                this.host = DataUtils.generateHostRromUrl(content);
                if (content.length() > 25)
                    this.showContent = content.substring(0, 25);
                else showContent = content;
                break;
            case 2:
                this.title = ResourceUtils.getString(R.string.collect_content_bean_title_4);
                this.desc = ResourceUtils.getString(R.string.collect_content_bean_desc_2);
                if (content.length() > 25)
                    this.showContent = content.substring(0, 25);
                else showContent = content;
                break;
        }
    }

    public CollectContentBean(String filePath, int type) {
        this.type = type;
        this.uri = uri;
        this.filePath = filePath;
        // Uses the file name as showContent and looks up the text after its last dot in the
        // platform MIME map. A name with no dot passes the whole name as the extension. For
        // example, photo.jpg maps to an image type and forces type 3.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            this.showContent = file.getName();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String suffix = mime.getMimeTypeFromExtension(showContent.substring(showContent.lastIndexOf(".") + 1));
            if (!TextUtils.isEmpty(suffix) && suffix.startsWith("image"))
                this.type = 3;
        }
        // A title is set only for types 3 and 6; any other type leaves it null.
        switch (this.type) {
            case 3:
                this.title = ResourceUtils.getString(R.string.collect_content_bean_title_3);
                break;
            case 6:
                this.title = ResourceUtils.getString(R.string.collect_content_bean_title_2);
                break;
        }
    }

    public CollectContentBean(int type, Uri uri) {
        this.type = type;
        this.uri = uri;
        // Resolves the Uri to a filesystem path through DataUtils using the current activity
        // reference, then classifies it the same way as the path-and-type constructor. If no path
        // is resolved, type stays as passed and showContent stays null.
        this.filePath = DataUtils.INSTANCE.getRealPathFromURI(App.getActivityRef(), uri);
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            this.showContent = file.getName();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String suffix = mime.getMimeTypeFromExtension(showContent.substring(showContent.lastIndexOf(".") + 1));
            if (!TextUtils.isEmpty(suffix) && suffix.startsWith("image"))
                this.type = 3;
        }
        switch (this.type) {
            case 3:
                this.title = ResourceUtils.getString(R.string.collect_content_bean_title_3);
                break;
            case 6:
                this.title = ResourceUtils.getString(R.string.collect_content_bean_title_2);
                break;
        }
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHost() {
        return host;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
