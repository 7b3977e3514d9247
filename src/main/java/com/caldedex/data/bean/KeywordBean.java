package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * One keyword of a smart folder, with the kind of match it asks for.
 */
public class KeywordBean implements Serializable {
    private String keyword;
    private int type;
    private boolean selected;

    public KeywordBean() {
    }

    public KeywordBean(String keyword, int type) {
        this.keyword = keyword;
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
