/*
 * Lets Room keep a List of SearchEngine in one text column, written as JSON by JsonTools and
 * parsed back on read.
 */
package pro.caldedex.androidapp.db.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.utils.JsonTools;

import java.util.List;

public class SearchEngineConverter {
    @TypeConverter
    public static List<SearchEngine> fromTagString(String engineString) {
        // A null or empty column reads as null; any other text goes to JsonTools to be parsed into
        // SearchEngine objects.
        return TextUtils.isEmpty(engineString) ? null : JsonTools.jsonToList(engineString,SearchEngine.class);
    }

    @TypeConverter
    public static String dateToTimestamp(List<SearchEngine> searchEngines) {
        return searchEngines == null ? null : JsonTools.bean2Json(searchEngines);
    }

}
