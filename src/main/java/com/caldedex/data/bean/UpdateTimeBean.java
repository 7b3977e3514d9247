package com.caldedex.data.bean;

/**
 * The server's update time after a change.
 */
public class UpdateTimeBean {
    private String updateTime;

    public UpdateTimeBean() {
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
