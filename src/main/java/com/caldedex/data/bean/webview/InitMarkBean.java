package com.caldedex.data.bean.webview;

import java.io.Serializable;
import java.util.List;

import pro.caldedex.androidapp.data.WebMark;

/**
 * What the article page needs to draw its highlights (clientAPI.markInit): the card's type and
 * the marks stored for it.
 */
public class InitMarkBean implements Serializable {
    private int type;
    private List<WebMark> marks;

    public InitMarkBean() {
    }

    public InitMarkBean(int type, List<WebMark> marks) {
        this.type = type;
        this.marks = marks;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<WebMark> getMarks() {
        return marks;
    }

    public void setMarks(List<WebMark> marks) {
        this.marks = marks;
    }
}
