package com.caldedex.data.bean;

/**
 * One card of a bulk request (star, archive, move, delete): only its id, sent as
 * {"userSearchEngineID": ...} in the request's "searchEngines" list.
 */
public class SearchEngineIdBean {
    private String userSearchEngineID;

    public SearchEngineIdBean(String userSearchEngineID) {
        this.userSearchEngineID = userSearchEngineID;
    }

    public String getUserSearchEngineID() {
        return userSearchEngineID;
    }

    public void setUserSearchEngineID(String userSearchEngineID) {
        this.userSearchEngineID = userSearchEngineID;
    }
}
