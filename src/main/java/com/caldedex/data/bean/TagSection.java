package com.caldedex.data.bean;

import com.caldedex.data.entity.Tag;

import java.util.List;

/**
 * The tags whose names start with one letter: the letter, shown as the section's title, and its
 * tags.
 */
public class TagSection {
    private String letter;
    private List<Tag> tagList;

    public String getLetter() {
        return letter;
    }

    public List<Tag> getTagList() {
        return tagList;
    }
}
