package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * A cover icon: its type (1 for an emoji shown as text, else an image), its content (the emoji or the image key) and whether the image adapts to the theme. Type -1 stands for "no icon".
 */
public class IconItemBean implements Serializable {
    private int type;
    private String content;
    private boolean adaptive;

    public IconItemBean() {
    }

    public IconItemBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAdaptive() {
        return adaptive;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }
}
