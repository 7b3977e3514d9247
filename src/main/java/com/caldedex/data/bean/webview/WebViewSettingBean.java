/*
 * Bundles the reader's text style sent to the article page: background, font size, margin and line
 * height. The four-argument constructor sets all of them; the empty one leaves them null or zero.
 */
package com.caldedex.data.bean.webview;

import java.io.Serializable;

/**
 * The reader's text style for the article page (iosAPI.setArticleStyleForLocal): background,
 * font size, margin and line height.
 */
public class WebViewSettingBean implements Serializable {
    private int background;
    /**
     * The font size is a string, unlike the numeric margin and line height, and is not parsed
     * here.
     */
    private String fontSize;
    private int margin;
    /**
     * The line height is a float, so it can hold fractional values; nothing here limits its range.
     */
    private float lineHeight;

    public WebViewSettingBean() {
    }

    public WebViewSettingBean(int background, String fontSize, int margin, float lineHeight) {
        this.background = background;
        this.fontSize = fontSize;
        this.margin = margin;
        this.lineHeight = lineHeight;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }
}
