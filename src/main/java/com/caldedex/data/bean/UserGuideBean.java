package com.caldedex.data.bean;

/**
 * One card of the user guide: its image, title and subtitle.
 */
public class UserGuideBean {
    private String image;
    private String title;
    private String subTitle;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
