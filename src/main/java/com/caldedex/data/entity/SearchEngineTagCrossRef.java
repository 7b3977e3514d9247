/*
 * Stores one card-to-tag link as a Room row. The composite primary key (userSearchEngineID, tagID)
 * allows each pair only once. The index on tagID serves lookups that start from a tag, and status
 * is the only other column.
 */
package com.caldedex.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import java.io.Serializable;

/**
 * Joins a card to one of its tags.
 */
@Entity(tableName = "SearchEngineTagCrossRef", indices = {@Index(value = {"tagID"})}, primaryKeys = {"userSearchEngineID", "tagID"})
public class SearchEngineTagCrossRef implements Serializable {
    @NonNull
    public String userSearchEngineID;

    @NonNull
    public String tagID;

    // This is the only column outside the key. The two-argument constructor leaves it null.
    private String status;

    public SearchEngineTagCrossRef() {
    }

    // Because this constructor is @Ignore, Room builds rows through the no-argument constructor
    // and fills the fields afterwards.
    @Ignore
    public SearchEngineTagCrossRef(@NonNull String userSearchEngineID, @NonNull String tagID) {
        this.userSearchEngineID = userSearchEngineID;
        this.tagID = tagID;
    }

    public String getUserSearchEngineID() {
        return userSearchEngineID;
    }

    public void setUserSearchEngineID(String userSearchEngineID) {
        this.userSearchEngineID = userSearchEngineID;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
