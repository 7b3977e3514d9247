package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * A file action the article page asks for (the androidAPI.fileAction(json) bridge call:
 * {"action": ...}); the reader runs it (ReaderActivity.handlerFileAction).
 */
public class PreviewActionBean implements Serializable {
    private String action;

    public PreviewActionBean() {
    }

    public PreviewActionBean(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
