/*
 * Orders tags alphabetically by their pinyin string, keeping tags filed under # after lettered
 * ones. The checks run in this order: null tags come first, and tags with empty pinyin come last.
 * Next, a # letter on only one side puts that tag after the other. Then the strings are compared
 * character by character, with # after every other character. Last, of two strings where one is a
 * prefix of the other, the shorter comes first.
 */
package pro.caldedex.androidapp.utils.pinyin;

import android.text.TextUtils;

import com.caldedex.data.entity.Tag;

import java.util.Comparator;

//按拼音排序，#排在最后
public class PinyinTag implements Comparator<Tag> {

    @Override
    public int compare(Tag tag1, Tag tag2) {
        if (tag1 == null && tag2 == null)
            return 0;
        if (tag1 == null)
            return -1;
        if (tag2 == null)
            return 1;

        if (TextUtils.isEmpty(tag1.getPinyin()) && TextUtils.isEmpty(tag2.getPinyin())) {
            return 0;
        }
        if (TextUtils.isEmpty(tag1.getPinyin())) {
            return 1;
        }
        if (TextUtils.isEmpty(tag2.getPinyin())) {
            return -1;
        }
        String char1 = tag1.getLetter();
        String char2 = tag2.getLetter();
        //只有char1是#
        if ("#".equals(char1) && !"#".equals(char2))
            return 1;
        //只有char2是#
        if ("#".equals(char2) && !"#".equals(char1))
            return -1;

        int i = 0;
        for (; i < tag1.getPinyin().length(); i++) {
            if (i >= tag2.getPinyin().length()) {
                break;
            }
            char name1 = tag1.getPinyin().charAt(i);
            char name2 = tag2.getPinyin().charAt(i);

            // The first differing character decides at once: ha against hb gives
            // "a".compareTo("b"), which is -1, so ha sorts first.
            if (name1 == name2)
                continue;
            //只有name1是#号
            if (name1 == '#')
                return 1;
            //只有name2是#号
            if (name2 == '#')
                return -1;
            //都不是#号  取ASCII码
            return (String.valueOf(name1)).compareTo(String.valueOf(name2));

        }
        // Reached only when one pinyin is a prefix of the other, or when the two are equal.
        if (tag1.getPinyin().length() > tag2.getPinyin().length()) {
            //如：   tag1:hello     tag2:hel    return 1;
            return 1;
        } else if (tag1.getPinyin().length() < tag2.getPinyin().length()) {
            //如：   tag1:hel     tag2:hello    return -1;
            return -1;
        }
        return 0;
    }
}
