/*
 * Wraps the id of one mark so it can be sent as the single field markId; the empty constructor
 * lets a deserializer build it.
 */
package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * The mark the article page scrolls to (clientAPI.scrollToMark({markId})).
 */
public class MarkWebBean implements Serializable {
    private String markId;

    public MarkWebBean() {
    }

    public MarkWebBean(String markId) {
        this.markId = markId;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
