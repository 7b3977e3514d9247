/*
 * Carries one article as the server returned it after review: its text in two forms, its source
 * and its word count. The no-argument constructor lets it be built empty and then filled by
 * setters or a deserializer.
 */
package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * An article as the server reviewed it: its name, the reader's HTML, the plain content, the source URL, the word count and the id of the stored article.
 */
public class ArticleReviewData implements Serializable {
    /**
     * Stays null until a setter or the deserializer fills it.
     */
    private String articleCuid;
    private String articleName;
    private String htmlContent;
    private String articleContent;
    private String articleSourceUrl;
    /**
     * Defaults to 0 when the answer omits it, so 0 cannot tell an empty article from a missing
     * count.
     */
    private int articleWordCount;

    public ArticleReviewData() {
    }

    public String getArticleCuid() {
        return articleCuid;
    }

    public void setArticleCuid(String articleCuid) {
        this.articleCuid = articleCuid;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleSourceUrl() {
        return articleSourceUrl;
    }

    public void setArticleSourceUrl(String articleSourceUrl) {
        this.articleSourceUrl = articleSourceUrl;
    }

    public int getArticleWordCount() {
        return articleWordCount;
    }

    public void setArticleWordCount(int articleWordCount) {
        this.articleWordCount = articleWordCount;
    }
}
