/*
 * Lets Room keep a List of KeywordBean in one text column, written as JSON by JsonTools and parsed
 * back on read.
 */
package pro.caldedex.androidapp.db.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.caldedex.data.bean.KeywordBean;
import com.caldedex.framework.utils.JsonTools;

import java.util.List;

public class KeywrodConverter {
    @TypeConverter
    public static List<KeywordBean> fromTagString(String keywordString) {
        // Null or empty column text reads back as a null list, not an empty one.
        return TextUtils.isEmpty(keywordString) ? null : JsonTools.jsonToList(keywordString,KeywordBean.class);
    }

    @TypeConverter
    public static String dateToTimestamp(List<KeywordBean> keywordBeans) {
        return keywordBeans== null ? null : JsonTools.bean2Json(keywordBeans);
    }

}
