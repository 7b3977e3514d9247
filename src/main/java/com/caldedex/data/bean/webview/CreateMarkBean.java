package com.caldedex.data.bean.webview;

import com.caldedex.data.entity.Mark;

import java.io.Serializable;

/**
 * What the reader page sends when the user marks a passage: the new mark, and whether a note
 * should be asked for at once.
 */
public class CreateMarkBean implements Serializable {
    private Mark mark;
    private boolean shouldNote;

    public Mark getMark() {
        return mark;
    }

    public void setMark(Mark mark) {
        this.mark = mark;
    }

    public boolean isShouldNote() {
        return shouldNote;
    }

    public void setShouldNote(boolean shouldNote) {
        this.shouldNote = shouldNote;
    }
}
