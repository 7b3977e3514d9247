/*
 * Carries two lists side by side, the recent searches and the cards tied to them, as one
 * Serializable value.
 */
package com.caldedex.data.bean;

import com.caldedex.data.entity.SearchEngine;
import java.io.Serializable;
import java.util.List;

/**
 * Recent searches (content) and the cards related to them (bookmark).
 */
public class RecentlyVisitBean implements Serializable {
    private List<VisitKeywordBean> content;
    private List<SearchEngine> bookmark;

    public RecentlyVisitBean() {
    }

    /**
     * Stores both lists as given, without copying, so later changes to the caller's lists show
     * here; either may be null.
     */
    public RecentlyVisitBean(List<VisitKeywordBean> content, List<SearchEngine> bookmark) {
        this.content = content;
        this.bookmark = bookmark;
    }

    public List<VisitKeywordBean> getContent() {
        return content;
    }

    public void setContent(List<VisitKeywordBean> content) {
        this.content = content;
    }

    public List<SearchEngine> getBookmark() {
        return bookmark;
    }

    public void setBookmark(List<SearchEngine> bookmark) {
        this.bookmark = bookmark;
    }
}
