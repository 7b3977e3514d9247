package com.caldedex.data.bean;

/**
 * One category of the user guide: its catalog title, shown as the header above its cards.
 */
public class UserGuideCategoryBean {
    private String catalog;

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }
}
