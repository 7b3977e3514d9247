package com.caldedex.data.bean;

/**
 * One card of the user guide: its image, title and subtitle, and the content its page opens.
 */
public class UserGuideBean {
    private String image;
    private String title;
    private String subTitle;
    private String content;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        return content;
    }
}
