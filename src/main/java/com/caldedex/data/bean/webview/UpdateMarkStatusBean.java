package com.caldedex.data.bean.webview;

import java.io.Serializable;

/**
 * A highlight's new state for the article page (clientAPI.updateMark): 0 removed, 1 highlighted,
 * 2 highlighted with a note.
 */
public class UpdateMarkStatusBean implements Serializable {
    private String markId;
    private int type;

    public UpdateMarkStatusBean() {
    }

    public UpdateMarkStatusBean(String markId, int type) {
        this.markId = markId;
        this.type = type;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
