package com.caldedex.data.bean.webview;

import java.io.Serializable;

/**
 * The text the reader page hands over when the user picks "more" on a selection
 * (the page's copyText(json) bridge call: {"text": "...", "markId": "..."}). markId names the
 * highlight the selection is, or is empty for plain text (sharing then creates the highlight
 * first). The reader shows it in TextMoreActionPopup (copy, share, text as image).
 */
public class CopyTextBean implements Serializable {
    private String text;
    // The highlight the selection lies in, if any ({"markId": ...}); null for a plain selection.
    private String markId;

    public CopyTextBean() {
    }

    public CopyTextBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
