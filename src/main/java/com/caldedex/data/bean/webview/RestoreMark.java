/*
 * Turns a stored Mark entity into a flat object that matches MarkDataType in shape and adds a note
 * text. The constructor copies each scalar value from the Mark. It rebuilds the start and end
 * positions as new MarkMeta objects from the Mark's separate index, tag name and offset values.
 * Links are never read from the Mark, so they stay null unless setLinks is called.
 */
package com.caldedex.data.bean.webview;

import com.caldedex.data.entity.Mark;

import java.util.List;

public class RestoreMark {
    private int type;
    private String id;
    private String cover;
    private String url;
    private MarkMeta endMeta;
    private long createdTime;
    private boolean isPrivate;
    private String text;
    private String noteText;
    private float ratio;
    private int colorType;
    private MarkMeta startMeta;
    private List<String> links;
    private int index;

    /**
     * The Mark must not be null, because the first getter call on it would throw a
     * NullPointerException.
     */
    public RestoreMark(Mark mark) {
        // The Mark's markID becomes id here, so the two names refer to the same value.
        this.id = mark.getMarkID();
        // The Mark stores each position as three separate values, and they are folded into one
        // MarkMeta here. For example, a start of 4, "div" and 0 becomes new MarkMeta(4, "div", 0).
        this.startMeta = new MarkMeta(mark.getStartParentIndex(), mark.getStartParentTagName(), mark.getStartTextOffset());
        this.endMeta = new MarkMeta(mark.getEndParentIndex(), mark.getEndParentTagName(), mark.getEndTextOffset());
        // The text and note strings are copied as references, and strings are immutable in Java.
        this.text = mark.getText();
        this.noteText = mark.getNoteText();
        this.index = mark.getIndex();
        // The Mark's createTimeStamp is stored here as createdTime.
        this.createdTime = mark.getCreateTimeStamp();
        this.cover = mark.getCover();
        this.url = mark.getUrl();
        this.ratio = mark.getRatio();
        this.type = mark.getType();
        this.isPrivate = mark.isPrivate();
        this.colorType = mark.getColorType();
    }

    public int getColorType() {
        return colorType;
    }

    public String getCover() {
        return cover;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public MarkMeta getEndMeta() {
        return endMeta;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public List<String> getLinks() {
        return links;
    }

    public String getNoteText() {
        return noteText;
    }

    public float getRatio() {
        return ratio;
    }

    public MarkMeta getStartMeta() {
        return startMeta;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setEndMeta(MarkMeta endMeta) {
        this.endMeta = endMeta;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setStartMeta(MarkMeta startMeta) {
        this.startMeta = startMeta;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
