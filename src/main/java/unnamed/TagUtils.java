/*
 * Static helpers for tags: a deleted-id check, a date-string parse through DateUtils, and a pass
 * collapsing expanded tags that no tag lists as parent, each saved through the tag DAO.
 */
package unnamed;

import com.caldedex.data.entity.Tag;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.db.AppDatabase;

/**
 * 标签工具类
 */
public abstract class TagUtils {
    /**
     * 判断是否为刪掉的标签
     */
    public static final boolean isDeleted(String tagId) {
        // Objects.equals makes a null tagId return false rather than throw.
        return java.util.Objects.equals(tagId, "Deleted");
    }

    /**
     * 将日期字符串转为Long类型
     */
    public static final long parseTimestamp(String dateStr) {
        return DateUtils.parseMillis(dateStr,
                "yyyy-MM-dd'T'HH:mm:ss:SSSZ");
    }

    /**
     * 将没有子标签的展开标签设为收起并保存
     */
    public static final void resetExpandedTags(AppDatabase db) {
        List<Tag> tagList = db.tagDao().getAllTag();
        if (tagList != null) {
            ArrayList<Tag> parentList = new ArrayList<>();
            for (Tag tag :
                    tagList) {
                if (tag.isExpand()) {
                    // Starts true and flips to false once any tag in the list names this one as
                    // its parent.
                    boolean expend = true;
                    if (!tagList.isEmpty()) {
                        for (Tag other :
                                tagList) {
                            if (java.util.Objects.equals(other.getParentId(), tag.getTagID())) {
                                expend = false;
                                break;
                            }
                        }
                    }
                    if (expend) {
                        parentList.add(tag);
                    }
                }
            }
            // Each collapsed tag is written back individually; a null list from the DAO leaves the
            // database untouched.
            for (Tag tag :
                    parentList) {
                tag.setExpand(false);
                db.tagDao().update(tag);

            }


        }
    }
}
