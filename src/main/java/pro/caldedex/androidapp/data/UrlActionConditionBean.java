/*
 * Holds the display and target fields of a custom URL action. They are filled from one entity, or
 * set through the setters on an empty instance.
 */
package pro.caldedex.androidapp.data;

import android.text.TextUtils;

import com.caldedex.data.entity.CustomUrlAction;

/**
 * 自定义url条件vo
 */
public class UrlActionConditionBean {
    private String name;
    private String coverContent;
    private int coverType;
    private boolean coverAdaptive;
    private String content;

    /**
     * The action's URL is stored in content, and customUrlAction must not be null.
     */
    public UrlActionConditionBean(CustomUrlAction customUrlAction) {
        this.name = customUrlAction.getName();
        this.coverContent = customUrlAction.getCoverContent();
        this.coverType = customUrlAction.getCoverType();
        this.coverAdaptive = customUrlAction.isCoverAdaptive();
        this.content = customUrlAction.getUrl();
    }

    public UrlActionConditionBean() {
    }


    public String getContent() {
        return content;
    }

    public String getCoverContent() {
        return coverContent;
    }

    public int getCoverType() {
        return coverType;
    }

    public String getName() {
        return name;
    }

    public boolean isCoverAdaptive() {
        return coverAdaptive;
    }

    /**
     * True only when name, coverContent and content are all null or empty. coverType and
     * coverAdaptive are not consulted, so an instance with only a cover type set still counts as
     * empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(coverContent) && TextUtils.isEmpty(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverAdaptive(boolean coverAdaptive) {
        this.coverAdaptive = coverAdaptive;
    }

    public void setCoverContent(String coverContent) {
        this.coverContent = coverContent;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
