/*
 * Converts keyword lists to JSON text and back through JsonTools, parsing each element as a
 * KeywordBean.
 */
package unnamed;

import android.text.TextUtils;

import com.caldedex.data.bean.KeywordBean;
import com.caldedex.framework.utils.JsonTools;

import java.util.List;

public abstract class KeywordJsonUtils {
    public static String keywordListToJson(List keywordList) {
        // A null list yields null instead of JSON text.
        if (keywordList == null) {
            return null;
        }
        return JsonTools.bean2Json(keywordList);
    }

    public static List jsonToKeywordList(String json) {
        // Null and empty strings both return null without being parsed.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonTools.jsonToList(json, KeywordBean.class);
    }
}
