package com.caldedex.data.bean.webview;

import java.io.Serializable;

/**
 * A highlight the page made under a local id, and the id the server gave it
 * (clientAPI.updateMarkId).
 */
public class UpdateMarkIdBean implements Serializable {
    private String localId;
    private String onlineId;

    public UpdateMarkIdBean() {
    }

    public UpdateMarkIdBean(String localId, String onlineId) {
        this.localId = localId;
        this.onlineId = onlineId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getOnlineId() {
        return onlineId;
    }

    public void setOnlineId(String onlineId) {
        this.onlineId = onlineId;
    }
}
