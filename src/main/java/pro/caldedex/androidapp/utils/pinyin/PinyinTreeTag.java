/*
 * Orders tree nodes by the pinyin of the tag held in each node's data, using the same rules as
 * PinyinTag. Null tags come first, and tags with empty pinyin come last. Tags under # follow
 * lettered ones, # sorts after every other character, and a shorter prefix comes first.
 */
package pro.caldedex.androidapp.utils.pinyin;

import android.text.TextUtils;

import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.Comparator;

import pro.caldedex.androidapp.adapter.tree.TreeData;

//按拼音排序，#排在最后
public class PinyinTreeTag implements Comparator<TreeData<TagWithSearchEngine>> {

    @Override
    public int compare(TreeData<TagWithSearchEngine> tagTree1, TreeData<TagWithSearchEngine> tagTree2) {
        Tag tag1 = tagTree1.getData().tag;
        Tag tag2 = tagTree2.getData().tag;
        //都为空
        if (tag1 == null && tag2 == null)
            return 0;
        if (tag1 == null)
            return -1;
        if (tag2 == null)
            return 1;

        // If both are empty they tie at 0. If only tag1 is empty it returns 1, so empty pinyin
        // sinks to the end.
        if (TextUtils.isEmpty(tag1.getPinyin())) {
            return TextUtils.isEmpty(tag2.getPinyin()) ? 0 : 1;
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

            // '#' is code 35, below every letter, so a plain compareTo would put it first. These
            // checks put it last instead.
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
        // Reached only when one pinyin is a prefix of the other, or when the two match.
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
