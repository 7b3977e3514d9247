/*
 * Derives 15-slot integer sort keys for a SearchEngine from its title and from its home URL's
 * host, and groups text under an uppercase letter or "#".
 */
package unnamed;

import android.text.TextUtils;

import com.caldedex.data.entity.SearchEngine;

public abstract class SearchSortUtils {

    public static void fillSortKeys(SearchEngine item) {
        String title = item.getTitle();
        if (TextUtils.isEmpty(title)) {
            return;
        }
        int maxLen = 15;
        int len;
        int[] keys;
        int index;
        char ch;

        len = title.length();
        // Only the first 15 characters count, matching the 15-slot key arrays.
        if (len > maxLen) {
            title = title.substring(0, maxLen);
        }
        String normal = normalize(title);
        keys = new int[15];
        if (!TextUtils.isEmpty(normal)) {
            for (index = 0; index < normal.length() && index < 15; ++index) {
                ch = normal.charAt(index);
                // Slots for characters at or above 0x7f stay 0, as do slots past the text's end;
                // for example, if normalize yields "BING", the keys are 66, 73, 78, 71 followed by
                // eleven zeros.
                if (ch < 0x7f) {
                    keys[index] = ch;
                }
            }
        } else {
            // always have a sort key, make sure no error
            keys[0] = -1;
        }
        item.setTitleSort(keys);

        // With no home URL, this returns early and siteSort is never set.
        normal = item.getHomeURL();
        if (TextUtils.isEmpty(normal)) {
            return;
        }
        keys = new int[15];
        // Only the host is keyed, with the same 15-slot, ASCII-only rule.
        normal = AppUtils2.extractHost(normal);
        if (!TextUtils.isEmpty(normal)) {
            for (index = 0; index < normal.length() && index < 15; ++index) {
                ch = normal.charAt(index);
                if (ch < 0x7f) {
                    keys[index] = ch;
                }
            }
        } else {
            // always have a sort key, make sure no error
            keys[0] = -1;
        }
        item.setSiteSort(keys);
    }

    public static String normalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Empty input returns null; any other text has its marks stripped first, then is
        // uppercased.
        text = MarkUtils.stripMarks(text, "");
        return text.toUpperCase();
    }

    public static String firstLetter(String item) {
        if (TextUtils.isEmpty(item)) {
            return "";
        }
        // Only the first character counts: "yahoo" gives "Y", while "9gag" gives "#".
        item = item.substring(0, 1);
        item = item.toUpperCase();
        if (item.matches("[A-Z]")) {
            return item;
        } else {
            return "#";
        }
    }

}
