package com.caldedex.data.bean.webview;

import java.io.Serializable;

/**
 * One end of a highlighted range in the reader page: the index and tag name of the parent
 * element, and the text offset inside it.
 */
public class MarkMeta implements Serializable {
    private int parentIndex;
    private String parentTagName;
    private int textOffset;

    public MarkMeta(int parentIndex, String parentTagName, int textOffset) {
        this.parentIndex = parentIndex;
        this.parentTagName = parentTagName;
        this.textOffset = textOffset;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public String getParentTagName() {
        return parentTagName;
    }

    public int getTextOffset() {
        return textOffset;
    }
}
