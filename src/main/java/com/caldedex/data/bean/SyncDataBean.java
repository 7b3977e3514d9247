/*
 * Gathers what one sync exchange carries: a server update time as text plus lists of tags, search
 * engines, Aisearch entries, groups and marks. Each setter stores the reference it receives, so a
 * list passed in is shared with the caller rather than copied. Any field never set reads as null.
 */
package com.caldedex.data.bean;

import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.List;

public class SyncDataBean {

    /**
     * Kept as a plain string; nothing here parses it or checks its format.
     */
    private String serverUpdateTime; // 服务器更新时间

    private List<Tag> tags; // 标签

    private List<SearchEngine> searchEngines; // 搜索引擎

    /**
     * Unlike the other lists it has no label and is used only through its getter and setter.
     */
    private List<Aisearch> aisearches;

    private List<GroupBean> groups; // 分组

    private List<Mark> marks; // 标记

    public List<Aisearch> getAisearches() {
        return aisearches;
    }

    public List<GroupBean> getGroups() {
        return groups;
    }

    public List<Mark> getMarks() {
        return marks;
    }

    public List<SearchEngine> getSearchEngines() {
        return searchEngines;
    }

    public String getServerUpdateTime() {
        return serverUpdateTime;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setAisearches(List<Aisearch> aisearches) {
        this.aisearches = aisearches;
    }

    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }

    public void setMarks(List<Mark> marks) {
        this.marks = marks;
    }

    public void setSearchEngines(List<SearchEngine> searchEngines) {
        this.searchEngines = searchEngines;
    }

    public void setServerUpdateTime(String serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
}
