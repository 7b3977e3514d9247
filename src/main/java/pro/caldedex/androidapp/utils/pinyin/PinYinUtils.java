/*
 * Converts Chinese text to toneless pinyin with pinyin4j and derives integer sort keys for a
 * search engine from it. One lazily built instance holds the output format and a scratch array
 * that each getCharPinYin call overwrites. getPinYin joins the per-character results and
 * uppercases them. updateEngineSortIndex runs the title and the home URL through getPinYin and
 * stores the first five character codes as the title and site arrays that the engine comparators
 * in this package read.
 */
package pro.caldedex.androidapp.utils.pinyin;

import android.text.TextUtils;

import com.caldedex.data.entity.SearchEngine;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import pro.caldedex.androidapp.utils.DataUtils;

public class PinYinUtils {
    private static PinYinUtils instance = null;
    private HanyuPinyinOutputFormat format = null;
    private String[] pinyin;

    private PinYinUtils() {
        format = new HanyuPinyinOutputFormat();
        // Without tones, a reading comes back as letters only, for example zhong for 中.
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    public static PinYinUtils getInstance() {
        if (instance == null) {
            synchronized (PinYinUtils.class) {
                if (instance == null) {
                    instance = new PinYinUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 汉字转换成拼音
     **/
    public String getCharPinYin(char c) {
        try {
            pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // 如果c不是汉字，toHanyuPinyinStringArray就会返回null，这里将c返回
        if (pinyin == null || pinyin.length == 0) return String.valueOf(c);

        //只取一个发音，如果是多音字，仅取第一个发音
        return pinyin[0];
    }

    // 获取拼音
    public String getPinYin(String sourceStr) {
        // Null or empty input gives null. 中a1 becomes ZHONGA1, because characters with no reading
        // pass through unchanged.
        if (TextUtils.isEmpty(sourceStr))
            return null;

        String convert = "";
        for (int j = 0; j < sourceStr.length(); j++) {
            String pinyinResult = getCharPinYin(sourceStr.charAt(j));
            if (pinyinResult == null) {
                convert += sourceStr.charAt(j);
            } else
                convert += pinyinResult;
        }
        return convert.toUpperCase();
    }

    //根据拼音，获取字母
    public String getLetterByPinyin(String pinyin) {
        if (TextUtils.isEmpty(pinyin))
            return "";
        // zhong gives Z, while a digit or an untranslated character gives #.
        String letter = pinyin.substring(0, 1).toUpperCase();
        //判断字母是不是 A-Z
        if (!letter.matches("[A-Z]")) {
            letter = "#";
        }
        return letter;
    }

    public void updateEngineSortIndex(SearchEngine engine) {
        String title = engine.getTitle();
        // An empty title returns before either key is set, so both arrays keep whatever the engine
        // already held.
        if (TextUtils.isEmpty(title))
            return;
        //搜索引擎
        if (title.length() > 10) {
            // Each source character yields at least one output character, so ten of them are
            // enough to fill five slots.
            title = title.substring(0, 10);
        }
        String letter = PinYinUtils.getInstance().getPinYin(title);
        int[] titleSort = new int[5];
        if (!TextUtils.isEmpty(letter)) {
            // 中文 gives ZHONGWEN and the key 90, 72, 79, 78, 71. AB gives 65, 66, 0, 0, 0.
            int min = Math.min(letter.length(), 5);
            for (int i = 0; i < min; i++) {
                char name = letter.charAt(i);
                // Codes of 127 and up, such as non-ASCII letters passed through unchanged, leave
                // the slot at zero.
                if (name < 127) {
                    titleSort[i] = (int) name;
                }
            }
        } else {
            // A -1 in the first slot compares below any key that starts at zero or above.
            titleSort[0] = -1;
        }
        engine.setTitleSort(titleSort);
        String homeURL = engine.getHomeURL();
        if (TextUtils.isEmpty(homeURL))
            return;
        if (homeURL.length() > 10) {
            homeURL = homeURL.substring(0, 10);
        }
        String siteURLLetter = DataUtils.convertShortUrl(PinYinUtils.getInstance().getPinYin(homeURL));
        int[] siteSort = new int[5];
        if (!TextUtils.isEmpty(siteURLLetter)) {
            int min = Math.min(siteURLLetter.length(), 5);
            for (int i = 0; i < min; i++) {
                char name = siteURLLetter.charAt(i);
                if (name < 127) {
                    siteSort[i] = (int) name;
                }
            }
        } else {
            siteSort[0] = -1;
        }
        engine.setSiteSort(siteSort);
    }
}
