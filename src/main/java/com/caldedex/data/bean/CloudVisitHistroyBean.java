package com.caldedex.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day of the cloud visit history: the date and the pages visited on it.
 */
public class CloudVisitHistroyBean implements Serializable {
    private String date;
    private List<CloudVisitBean> list;

    public CloudVisitHistroyBean() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<CloudVisitBean> getList() {
        return list;
    }

    public void setList(List<CloudVisitBean> list) {
        this.list = list;
    }
}
