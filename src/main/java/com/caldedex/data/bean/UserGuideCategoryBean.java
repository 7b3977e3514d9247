package com.caldedex.data.bean;

import java.util.List;

/**
 * One category of the user guide: its catalog title, shown as the header above its cards.
 */
public class UserGuideCategoryBean {
    private String catalog;

    // The category's guide cards (guide/list answers them under "data").
    private List<UserGuideBean> data;

    public List<UserGuideBean> getData() {
        return data;
    }

    public void setData(List<UserGuideBean> data) {
        this.data = data;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }
}
