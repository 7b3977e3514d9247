/*
 * Reads a highlight together with its card through Room: the mark is embedded, and the card is
 * looked up where its userSearchEngineID equals the mark's engineID.
 */
package com.caldedex.data.bean;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;

import java.io.Serializable;

/**
 * A highlight with the card it belongs to.
 */
public class MarkWithSearchEngine implements Serializable {
    @Embedded
    public Mark mark;

    /**
     * A single object, not a list; Room leaves it null when no card has that id.
     */
    @Relation(parentColumn = "engineID", entityColumn = "userSearchEngineID")
    public SearchEngine engine;

    public MarkWithSearchEngine() {
    }

    @Ignore
    public MarkWithSearchEngine(Mark mark, SearchEngine engine) {
        this.mark = mark;
        this.engine = engine;
    }

    public Mark getMark() {
        return mark;
    }

    public SearchEngine getEngine() {
        return engine;
    }
}
