package com.caldedex.data.bean;

/**
 * The answer to saving a card's article: the name it was stored under, blank while the article isn't saved.
 */
public class ArticleSaveBean {
    private String articleName;

    public ArticleSaveBean() {
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }
}
