package com.caldedex.data.bean.webview;

import java.io.Serializable;

/**
 * A highlight the user removed in the article page (the androidAPI.deleteMark(json) bridge call:
 * {"markId": ...}).
 */
public class DeleteMarkBean implements Serializable {
    private String markId;

    public DeleteMarkBean() {
    }

    public DeleteMarkBean(String markId) {
        this.markId = markId;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
