/*
 * Loads a card with its tags and highlights in one Room query. The card is embedded, and each list
 * is resolved through a cross-reference table keyed by the card's userSearchEngineID.
 */
package com.caldedex.data.bean;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Junction;
import androidx.room.Relation;

import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.SearchEngineMarkCrossRef;
import com.caldedex.data.entity.SearchEngineTagCrossRef;
import com.caldedex.data.entity.Summary;
import com.caldedex.data.entity.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A card with its tags and highlights, as the relation queries read it.
 */
public class SearchEngineWithExtras implements Serializable {
    @Embedded
    public SearchEngine engine;

    /**
     * Room joins through SearchEngineTagCrossRef to Tag by tagID. The list starts empty, so a card
     * built by hand has no tags instead of null.
     */
    @Relation(parentColumn = "userSearchEngineID", entityColumn = "tagID",
            associateBy = @Junction(SearchEngineTagCrossRef.class))
    public List<Tag> tagList = new ArrayList<>();

    @Relation(parentColumn = "userSearchEngineID", entityColumn = "markID",
            associateBy = @Junction(SearchEngineMarkCrossRef.class))
    public List<Mark> markList = new ArrayList<>();

    /**
     * Not a database column: Room skips it, so it stays null unless code sets it after loading.
     */
    @Ignore
    public Summary summary;

    public SearchEngineWithExtras() {
    }

    @Ignore
    public SearchEngineWithExtras(SearchEngine engine) {
        this.engine = engine;
    }

    public SearchEngine getEngine() {
        return engine;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public List<Mark> getMarkList() {
        return markList;
    }
}
