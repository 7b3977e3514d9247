/*
 * Single data-access type combining ApiHelper, DbHelper and PreferencesHelper, plus getters and
 * setters for group data, HTML cache text and two timestamps.
 */
package com.caldedex.framework.helper;

import com.caldedex.data.bean.GroupWithSearchEngine;

import java.util.List;

public interface DataManager extends ApiHelper, DbHelper, PreferencesHelper {

    List<GroupWithSearchEngine> getAllGroupData();

    String getHtmlCacheData();

    long getSyncFinishTime();

    @Override
    long getUpdateTime();

    void setAllGroupData(List<GroupWithSearchEngine> groupData);

    void setHtmlCacheData(String htmlCacheData);

    void setSyncFinishTime(long syncFinishTime);

    @Override
    void setUpdateTime(long updateTime);
}
