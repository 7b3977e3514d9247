package com.caldedex.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A class of cover icons: its Chinese and English titles, its icons, and whether the picker shows it selected.
 */
public class IconClassBean implements Serializable {
    private String titleCn;
    private String titleEn;
    private List<IconItemBean> contents;
    private boolean selected;

    public IconClassBean() {
    }

    public String getTitleCn() {
        return titleCn;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public List<IconItemBean> getContents() {
        return contents;
    }

    public void setContents(List<IconItemBean> contents) {
        this.contents = contents;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
