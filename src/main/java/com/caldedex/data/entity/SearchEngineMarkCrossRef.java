/*
 * Stores one card-to-highlight link as a Room row. The composite primary key (userSearchEngineID,
 * markID) allows each pair only once. The separate index on markID serves lookups from the
 * highlight side, which the key's leading card column does not cover.
 */
package com.caldedex.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import java.io.Serializable;

/**
 * Joins a card to one of its highlights.
 */
@Entity(tableName = "SearchEngineMarkCrossRef", indices = {@Index(value = {"markID"})}, primaryKeys = {"userSearchEngineID", "markID"})
public class SearchEngineMarkCrossRef implements Serializable {
    // Both ids are NOT NULL key columns, reachable directly as public fields or through the
    // accessors.
    @NonNull
    public String userSearchEngineID;

    @NonNull
    public String markID;

    public SearchEngineMarkCrossRef() {
    }

    public SearchEngineMarkCrossRef(@NonNull String userSearchEngineID, @NonNull String markID) {
        this.userSearchEngineID = userSearchEngineID;
        this.markID = markID;
    }

    public String getUserSearchEngineID() {
        return userSearchEngineID;
    }

    public void setUserSearchEngineID(String userSearchEngineID) {
        this.userSearchEngineID = userSearchEngineID;
    }

    public String getMarkID() {
        return markID;
    }

    public void setMarkID(String markID) {
        this.markID = markID;
    }


}
