package com.caldedex.data.bean;

import com.caldedex.data.entity.GroupBean;

import java.io.Serializable;

/**
 * A folder with the number of its cards, as DbHelper.getAllGroupWithEngineCount emits it.
 */
public class GroupWithEngineCount implements Serializable {
    public GroupBean group;

    public int engineCount;

    public GroupWithEngineCount(GroupBean group, int engineCount) {
        this.group = group;
        this.engineCount = engineCount;
    }
}
