package com.caldedex.data.bean;

import com.caldedex.data.entity.Mark;
import java.util.List;

/**
 * The answer to adding a highlight: the new highlight and the highlights it changed.
 */
public class UpdateMarkDataBean {
    private Mark mark;
    private List<Mark> updateMarks;

    public UpdateMarkDataBean() {
    }

    public Mark getMark() {
        return mark;
    }

    public void setMark(Mark mark) {
        this.mark = mark;
    }

    public List<Mark> getUpdateMarks() {
        return updateMarks;
    }

    public void setUpdateMarks(List<Mark> updateMarks) {
        this.updateMarks = updateMarks;
    }
}
