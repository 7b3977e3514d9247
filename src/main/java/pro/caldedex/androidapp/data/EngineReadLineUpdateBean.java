/*
 * Carries a read-line position and a total line count for one user search engine id. The full
 * constructor sets all three at once; otherwise they are filled through the setters.
 */
package pro.caldedex.androidapp.data;

public class EngineReadLineUpdateBean {
    private String userSearchEngineID;
    private int articleReadLine;
    private int articleTotalLine;

    /**
     * No range check is made: the read line may be negative or exceed the total, as passed.
     */
    public EngineReadLineUpdateBean(String userSearchEngineID, int articleReadLine, int articleTotalLine) {
        this.userSearchEngineID = userSearchEngineID;
        this.articleReadLine = articleReadLine;
        this.articleTotalLine = articleTotalLine;
    }

    /**
     * Leaves userSearchEngineID null and starts both counts at 0.
     */
    public EngineReadLineUpdateBean() {
        this.articleReadLine = 0;
        this.articleTotalLine = 0;
    }

    public int getArticleReadLine() {
        return articleReadLine;
    }

    public int getArticleTotalLine() {
        return articleTotalLine;
    }

    public String getUserSearchEngineID() {
        return userSearchEngineID;
    }

    public void setArticleReadLine(int articleReadLine) {
        this.articleReadLine = articleReadLine;
    }

    public void setArticleTotalLine(int articleTotalLine) {
        this.articleTotalLine = articleTotalLine;
    }

    public void setUserSearchEngineID(String userSearchEngineID) {
        this.userSearchEngineID = userSearchEngineID;
    }
}
