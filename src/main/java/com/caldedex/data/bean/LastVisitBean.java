package com.caldedex.data.bean;

/**
 * The home list the user last opened, stored as JSON in the preferences: its title, its home type
 * (0 means none stored, 1001 the summary page) and the list's data.
 */
public class LastVisitBean {
    private String title;
    private int type;
    private String data;

    public LastVisitBean(String title, int type, String data) {
        this.title = title;
        this.type = type;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
