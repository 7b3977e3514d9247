/*
 * Bundles the three lists of a full reload into one Serializable object, so folders, tags and
 * smart folders arrive and travel together.
 */
package com.caldedex.data.bean;

import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Tag;
import java.io.Serializable;
import java.util.List;

/**
 * Everything of the account the server sends at a full reload: folders, tags and smart folders.
 */
public class CaldedexAllDataBean implements Serializable {
    /**
     * Each list is null until set, so a list the server omits stays null rather than empty.
     * Getters return the stored list itself.
     */
    private List<GroupBean> groups;
    private List<Tag> tags;
    private List<Aisearch> aisearches;

    public List<GroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<Aisearch> getAisearches() {
        return aisearches;
    }

    public void setAisearches(List<Aisearch> aisearches) {
        this.aisearches = aisearches;
    }
}
