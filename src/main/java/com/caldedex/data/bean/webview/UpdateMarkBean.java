package com.caldedex.data.bean.webview;

import java.io.Serializable;
import java.util.List;

/**
 * The highlights the user tapped in the article page (the androidAPI.updateMark(json) bridge
 * call): whether a note is asked for, the marks under the tap and where the note request came
 * from.
 */
public class UpdateMarkBean implements Serializable {
    private boolean shouldNote;
    private List<String> markIds;
    private int noteOrigin;

    public UpdateMarkBean() {
    }

    public UpdateMarkBean(boolean shouldNote, List<String> markIds, int noteOrigin) {
        this.shouldNote = shouldNote;
        this.markIds = markIds;
        this.noteOrigin = noteOrigin;
    }

    public boolean isShouldNote() {
        return shouldNote;
    }

    public void setShouldNote(boolean shouldNote) {
        this.shouldNote = shouldNote;
    }

    public List<String> getMarkIds() {
        return markIds;
    }

    public void setMarkIds(List<String> markIds) {
        this.markIds = markIds;
    }

    public int getNoteOrigin() {
        return noteOrigin;
    }

    public void setNoteOrigin(int noteOrigin) {
        this.noteOrigin = noteOrigin;
    }
}
