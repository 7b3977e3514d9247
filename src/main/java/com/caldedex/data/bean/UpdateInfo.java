package com.caldedex.data.bean;

/**
 * Whether the server has changes since the client's last update time: the server's update time, whether an update is needed and how many records changed.
 */
public class UpdateInfo {
    private String serverUpdateTime;
    private boolean needUpdate;
    private int count;

    public UpdateInfo() {
    }

    public String getServerUpdateTime() {
        return serverUpdateTime;
    }

    public void setServerUpdateTime(String serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
