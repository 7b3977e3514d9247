package pro.caldedex.androidapp.data;

/**
 * A quick-photo page as JSON: content is the page's HTML, which the preview shows and the
 * snapshot upload sends.
 */
public class QuickPhotoHtmlBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
