package com.caldedex.data.bean;

import java.util.List;

/**
 * One card of the user guide: its image, title and subtitle, and the pages it opens.
 */
public class UserGuideBean {
    private String image;
    private String title;
    private String subTitle;
    private List<UserGuideDetailBean> content;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<UserGuideDetailBean> getContent() {
        return content;
    }
}
