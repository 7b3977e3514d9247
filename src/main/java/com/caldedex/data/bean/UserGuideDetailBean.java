package com.caldedex.data.bean;

/**
 * One page of a user-guide card: its image, title, description and the link it offers.
 */
public class UserGuideDetailBean {
    private String image;
    private String title;
    private String description;
    private String link;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
