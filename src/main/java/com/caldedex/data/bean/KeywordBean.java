/*
 * Pairs a smart-folder keyword with an int that picks how it is matched, plus a selected flag; all
 * three are plain fields.
 */
package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * One keyword of a smart folder, with the kind of match it asks for.
 */
public class KeywordBean implements Serializable {
    private String keyword;
    private int filterType;
    private boolean selected;

    public KeywordBean() {
    }

    /**
     * Sets the keyword and the match kind; selected starts false.
     */
    public KeywordBean(String keyword, int filterType) {
        this.keyword = keyword;
        this.filterType = filterType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
