/*
 * Describes one mark as a start and an end position, each a MarkMeta built from a parent index, a
 * parent tag name and a text offset. Alongside these it holds an index and descriptive fields such
 * as text, url, cover, colour type, ratio and links. The constructor fills only the two positions
 * and the index. Every other field keeps its Java default (null, 0, 0f or false) until a setter
 * runs.
 */
package com.caldedex.data.bean.webview;

import java.io.Serializable;
import java.util.List;

public class MarkDataType implements Serializable{

    private int type;
    private String id;
    private String cover;
    private String url;
    private MarkMeta endMeta;
    private long createdTime;
    private boolean isPrivate;
    private String text;
    private float ratio;
    private int colorType;
    private MarkMeta startMeta;
    private List<String> links;
    private int index;

    /**
     * Example: the arguments (2, "p", 5, 3, "p", 12, 0) give a start at offset 5 under parent 2
     * tagged p, an end at offset 12 under parent 3 tagged p, and index 0.
     */
    public MarkDataType(int startParentIndex, String startParentTagName, int startTextOffset,
                        int endParentIndex, String endParentTagName, int endTextOffset, int index) {
        startMeta = new MarkMeta(startParentIndex, startParentTagName, startTextOffset);
        endMeta = new MarkMeta(endParentIndex, endParentTagName, endTextOffset);
        this.index = index;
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

    /**
     * With the isPrivate and setPrivate pair, bean-style access sees this as a boolean property
     * named private.
     */
    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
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
