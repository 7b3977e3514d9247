/*
 * Describes the query one smart folder runs: a SQL string, several lists of text to match, and
 * integer and boolean switches beside them. It is a plain Serializable holder, so it can be passed
 * whole between components. Each getter returns the stored reference itself, so a caller that
 * changes a returned list changes the list held here.
 */
package com.caldedex.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The query a smart folder runs: its SQL, plus the text conditions matched in code.
 */
public class AisearchSqlBean implements Serializable {
    private String sql;
    private int filterCondition;
    private int hasMark;
    /**
     * Kept apart from sql. Nothing here ties it to whether sql is null or empty, so whoever fills
     * the bean must set both together.
     */
    private boolean hasSqlCondition;
    private boolean allArticleSearch;
    private int archive;
    /**
     * The four match lists start out null, not empty, until a setter or the deserializer fills
     * them, so readers must check for null before iterating.
     */
    private List<String> anyMatch;
    private List<String> tagMatch;
    private List<String> targetUrlMatch;
    private List<String> titelDescMatch;

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public int getFilterCondition() {
        return filterCondition;
    }

    public void setFilterCondition(int filterCondition) {
        this.filterCondition = filterCondition;
    }

    public int getHasMark() {
        return hasMark;
    }

    public void setHasMark(int hasMark) {
        this.hasMark = hasMark;
    }

    public boolean isHasSqlCondition() {
        return hasSqlCondition;
    }

    public void setHasSqlCondition(boolean hasSqlCondition) {
        this.hasSqlCondition = hasSqlCondition;
    }

    public boolean isAllArticleSearch() {
        return allArticleSearch;
    }

    public void setAllArticleSearch(boolean allArticleSearch) {
        this.allArticleSearch = allArticleSearch;
    }

    public int getArchive() {
        return archive;
    }

    public void setArchive(int archive) {
        this.archive = archive;
    }

    public List<String> getAnyMatch() {
        return anyMatch;
    }

    public void setAnyMatch(List<String> anyMatch) {
        this.anyMatch = anyMatch;
    }

    public List<String> getTagMatch() {
        return tagMatch;
    }

    public void setTagMatch(List<String> tagMatch) {
        this.tagMatch = tagMatch;
    }

    public List<String> getTargetUrlMatch() {
        return targetUrlMatch;
    }

    public void setTargetUrlMatch(List<String> targetUrlMatch) {
        this.targetUrlMatch = targetUrlMatch;
    }

    public List<String> getTitelDescMatch() {
        return titelDescMatch;
    }

    public void setTitelDescMatch(List<String> titelDescMatch) {
        this.titelDescMatch = titelDescMatch;
    }
}
