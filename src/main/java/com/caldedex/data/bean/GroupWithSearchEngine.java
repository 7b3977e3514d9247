/*
 * Joins a folder with its cards for Room and exposes the pair as a tree node. The embedded folder
 * supplies the node's id, parent, name and expanded state, and the relation list holds the cards
 * whose groupId equals the folder's.
 */
package com.caldedex.data.bean;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.caldedex.data.bean.interfaces.Tree;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.SearchEngine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder with its cards; folders form a tree through parentGroupId.
 */
public class GroupWithSearchEngine implements Serializable, Tree {
    @Embedded
    public GroupBean group;

    /**
     * Room fills this list by matching each card's groupId column against the folder's. It starts
     * empty, so a folder built by hand has no cards rather than null.
     */
    @Relation(entity = SearchEngine.class, parentColumn = "groupId", entityColumn = "groupId")
    public List<SearchEngineWithExtras> engineList = new ArrayList<>();

    public GroupWithSearchEngine() {
    }

    @Ignore
    public GroupWithSearchEngine(GroupBean group) {
        this.group = group;
    }

    public GroupBean getGroup() {
        return group;
    }

    public List<SearchEngineWithExtras> getEngineList() {
        return engineList;
    }

    @Override
    public String getNodeId() {
        return group.getGroupId();
    }

    /**
     * A null parent becomes the empty string, so folders without a parent all report "" and never
     * null.
     */
    @Override
    public String getParentNodeId() {
        return group.getParentGroupId() == null ? "" : group.getParentGroupId();
    }

    @Override
    public String getName() {
        return group.getGroupName() == null ? "" : group.getGroupName();
    }

    @Override
    public boolean isExpanded() {
        return group.isExpand();
    }

    @Override
    public void setExpanded(boolean expanded) {
        group.setExpand(expanded);
    }
}
