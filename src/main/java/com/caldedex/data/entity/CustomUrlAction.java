/*
 * Stores a user-defined URL action as a Room row in the customurlaction table, keyed by a non-null
 * string id, with a shown name, cover fields, the URL, a type code and a rank. It has only the
 * no-argument constructor and plain setters, so Room builds each row with that constructor and
 * fills every column through its setter.
 */
package com.caldedex.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/**
 * A user-defined URL action offered on cards.
 */
@Entity(tableName = "customurlaction")
public class CustomUrlAction implements Serializable {
    @PrimaryKey
    @NonNull
    private String id;

    private String name;

    private String coverContent;

    private int coverType;

    private boolean coverAdaptive;

    /**
     * The URL is stored exactly as given; nothing here checks its form.
     */
    private String url;

    private int type;

    /**
     * The rank starts at 0, so actions saved without setting it all share the same value.
     */
    private int rank;

    public CustomUrlAction() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverContent() {
        return coverContent;
    }

    public void setCoverContent(String coverContent) {
        this.coverContent = coverContent;
    }

    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public boolean isCoverAdaptive() {
        return coverAdaptive;
    }

    public void setCoverAdaptive(boolean coverAdaptive) {
        this.coverAdaptive = coverAdaptive;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }


}
