/*
 * Reads a tag with every card that carries it through Room, joining via SearchEngineTagCrossRef.
 * It also exposes the tag as a tree node whose id, parent, name and expanded state all come from
 * the embedded tag.
 */
package com.caldedex.data.bean;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Junction;
import androidx.room.Relation;

import com.caldedex.data.bean.interfaces.Tree;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.SearchEngineTagCrossRef;
import com.caldedex.data.entity.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tag with the cards that carry it; tags form a tree through parentId.
 */
public class TagWithSearchEngine implements Serializable, Tree {
    @Embedded
    public Tag tag;

    @Relation(parentColumn = "tagID", entityColumn = "userSearchEngineID",
            associateBy = @Junction(SearchEngineTagCrossRef.class))
    public List<SearchEngine> engineList = new ArrayList<>();

    public TagWithSearchEngine() {
    }

    @Ignore
    public TagWithSearchEngine(Tag tag) {
        this.tag = tag;
    }

    public Tag getTag() {
        return tag;
    }

    public List<SearchEngine> getEngineList() {
        return engineList;
    }

    @Override
    public String getNodeId() {
        return tag.getTagID();
    }

    @Override
    public String getParentNodeId() {
        // A null parent is reported as the empty string, so callers never see null here; the name
        // below falls back to empty the same way.
        return tag.getParentId() == null ? "" : tag.getParentId();
    }

    @Override
    public String getName() {
        return tag.getName() == null ? "" : tag.getName();
    }

    @Override
    public boolean isExpanded() {
        return tag.isExpand();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Writes straight into the embedded tag, so anything holding the same Tag object sees the
        // change.
        tag.setExpand(expanded);
    }
}
