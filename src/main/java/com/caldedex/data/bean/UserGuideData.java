/*
 * Holds the user guide as an ordered list of categories, each with a catalog header and its cards.
 */
package com.caldedex.data.bean;

import java.util.List;

/**
 * The user guide: its categories.
 */
public class UserGuideData {
    private List<UserGuideCategoryBean> guide;

    public UserGuideData() {
    }

    public List<UserGuideCategoryBean> getGuide() {
        return guide;
    }

    public void setGuide(List<UserGuideCategoryBean> guide) {
        this.guide = guide;
    }
}
