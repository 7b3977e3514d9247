/*
 * Lets Room keep a List of Tag in one text column, written as JSON by JsonTools and parsed back on
 * read.
 */
package pro.caldedex.androidapp.db.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.caldedex.data.entity.Tag;
import com.caldedex.framework.utils.JsonTools;

import java.util.List;

public class TagConverter {
    @TypeConverter
    public static List<Tag> fromTagString(String tagString) {
        return TextUtils.isEmpty(tagString) ? null : JsonTools.jsonToList(tagString,Tag.class);
    }

    @TypeConverter
    public static String dateToTimestamp(List<Tag> tags) {
        // A null list is stored as a null column, which fromTagString maps back to null.
        return tags == null ? null : JsonTools.bean2Json(tags);
    }

}
