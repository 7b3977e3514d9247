/*
 * Static helpers that turn a search-engine record and its optional summary, Q&A list and mark list
 * into display, preview and share text, URLs, labels and numbers. The three text builders pick
 * content in the same order: summary text first, then questions, then marks. Other methods test
 * which of the target URL, archive name and article name are non-blank, and map numeric type codes
 * to string resources. The class keeps no mutable state; only mergeFields changes its argument,
 * updating the first engine in place.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.graphics.Color;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Summary;
import com.caldedex.data.entity.SummaryQA;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.db.Font;
import pro.caldedex.androidapp.utils.FileUtils;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.utils.TimeUtil;

/**
 * 文章小助手
 */
public abstract class SearchEngineHelper {
    private static final String PREVIEW_LINE_BREAK = "\n";
    private static final String SECTION_PREFIX_KEY_QUESTIONS = " / KEY QUESTIONS\n\n";
    private static final String SECTION_PREFIX_GHOST_HIGHLIGHTS = " / GHOST HIGHLIGHTS\n\n";
    private static final String SECTION_PREFIX_QUICK_READ = " / QUICK READ\n\n";
    private static final String SECTION_SUFFIX = "\n\n";
    private static final String FORMATTED_SUFFIX = "%.2f";
    private static final String FORMAT_PNG = "format/png";
    private static final String FORMAT_JPG = "format/jpg";
    private static final String HASHTAG_REGEX = "(#\\S+)(\\s#\\S+)*";
    private static final String DOMAIN_PATTERN = "^http(s)?://([\\w-]+\\.)+[\\w-]+$";
    /**
     * Pattern for parsing the engine's create and update time strings into timestamps in
     * mergeFields.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss:SSSZ";
    private static final String EMPTY_PREVIEW_TEXT = "";
    private static final String EMPTY_TEXT = "";
    private static final String PREFIX_ZERO = "0";
    /**
     * Divisor in estimateReadMinutes; DEFAULT_ARTICLE_COUNT below is the minimum number of minutes
     * it returns.
     */
    private static final int WORDS_PER_MINUTE = 300;
    private static final int DEFAULT_ARTICLE_COUNT = 1;
    /**
     * Mark source types that getPreviewText accepts as a preview fallback; any other source type
     * is skipped there.
     */
    private static final int PREVIEW_MARK_SOURCE_AI = 1;
    private static final int PREVIEW_MARK_SOURCE_GHOST_2 = 2;
    private static final int FORMAT_DECIMAL_SCALE = 2;
    private static final int FORMAT_TWO_DIGITS = 10;

    /**
     * Recomputes both timestamps from the engine's own time strings, then copies read and total
     * line counts from otherEngine when it is non-null. The title translation is taken from
     * otherEngine only when that value is non-null, so a null translation on the other engine
     * never clears an existing one.
     */
    public static final void mergeFields(@NotNull SearchEngine engine, @Nullable SearchEngine otherEngine) {
        engine.setCreateTimeStamp(TimeUtil.dataToTimestamp(engine.getCreateTime(), DATE_PATTERN));
        engine.setUpdateTimeStamp(TimeUtil.dataToTimestamp(engine.getUpdateTime(), DATE_PATTERN));
        engine.setArticleReadLine(otherEngine != null ? otherEngine.getArticleReadLine() : engine.getArticleReadLine());
        engine.setArticleTotalLine(otherEngine != null ? otherEngine.getArticleTotalLine() : engine.getArticleTotalLine());
        String titleTranslation;
        if (otherEngine == null || (titleTranslation = otherEngine.getTitleTranslation()) == null) {
            titleTranslation = engine.getTitleTranslation();
        }
        engine.setTitleTranslation(titleTranslation);
    }

    /**
     * When bit 1 of mask is set, otherEngine is ignored and null is passed, so only the timestamps
     * are refreshed and the other fields keep their current values.
     */
    public static void mergeFields$default(SearchEngine engine, SearchEngine otherEngine, int mask, Object marker) {
        mergeFields(engine, (mask & 1) != 0 ? null : otherEngine);
    }

    public static final int getArticleKey(@NotNull SearchEngine engine) {
        // The key depends only on the engine's type and article name, so two engines that share
        // both get the same key.
        return HashUtils.keyOf(engine.getType(), engine.getArticleName());
    }

    public static final int getTypeIconResId(@NotNull SearchEngine engine) {
        switch (engine.getType()) {
            case 1:
                return R.drawable.ic_successful_art2;
            default:
                return R.drawable.ic_art2;
        }
    }

    /**
     * Rounds half-up to two places through BigDecimal, then formats with "%.2f" in the default
     * locale. new BigDecimal(float) uses the exact binary value: 2.675f is stored as about
     * 2.67499995, so the result is "2.67" and not "2.68".
     */
    @NotNull
    public static final String formatTwoDecimals(float value) {
        float normalized = new BigDecimal(value)
                .setScale(FORMAT_DECIMAL_SCALE, RoundingMode.HALF_UP)
                .floatValue();
        Object[] formatArgs = {normalized};
        return String.format(FORMATTED_SUFFIX, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    /**
     * The whole string must match: a scheme, then dot-separated labels of word characters or
     * hyphens. A path, port, query or trailing slash makes the match fail, and null is tested as
     * an empty string, which also fails.
     */
    public static final boolean isUrl(@Nullable String text) {
        return new kotlin.text.Regex(DOMAIN_PATTERN)
                .matches(text == null ? EMPTY_TEXT : text);
    }

    /**
     * A successfully generated summary is enough; without one, the presence of any AI mark also
     * counts as ready.
     */
    public static final boolean isSummaryReady(@NotNull SearchEngineWithExtras extras) {
        Summary summary = extras.summary;
        if (summary != null && summary.isGenSuccess()) {
            return true;
        }
        return hasAiMarks(extras);
    }

    public static final boolean isNotNull(@Nullable Object value) {
        return value != null;
    }

    public static final boolean isNull(@Nullable Object value) {
        return value == null;
    }

    /**
     * Trims the line, then requires the whole of it to be hashtags separated by single whitespace
     * characters. "#a #b" matches; "#a  #b" (two spaces) and "#a text" do not. A null line is
     * tested as empty and fails.
     */
    public static final boolean isHashtagLine(@Nullable String line) {
        kotlin.text.Regex matcher = new kotlin.text.Regex(HASHTAG_REGEX);
        String value;
        if (line == null || (value = StringsKt.trim(line).toString()) == null) {
            value = EMPTY_TEXT;
        }
        return matcher.matches(value);
    }

    @NotNull
    public static final String padTwoDigits(int value) {
        // Values under 10 get a leading zero, so 7 becomes "07" while 12 stays "12".
        if (value < FORMAT_TWO_DIGITS) {
            return PREFIX_ZERO + value;
        }
        return String.valueOf(value);
    }

    /**
     * Returns fallback when text is null or start lies outside the string. Otherwise the length is
     * clamped to what remains: for "hello" with start 1 and length 10 the end is 1 + min(10, 4) =
     * 5, giving "ello". A negative length gives an empty string.
     */
    public static final String sliceText(@Nullable String text, int start, int length, @Nullable String fallback) {
        if (text == null || start < 0 || start >= text.length()) {
            return fallback;
        }
        int end = start + Math.min(Math.max(length, 0), text.length() - start);
        return text.substring(start, end);
    }

    /**
     * When bit 4 of mask is set, the given fallback is replaced by null before slicing.
     */
    public static String sliceText$default(@Nullable String text, int start, int length, @Nullable String fallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            fallback = null;
        }
        return sliceText(text, start, length, fallback);
    }

    @NotNull
    public static final String normalizeText(@Nullable String url) {
        // Passes the URL through the file utility's thumbnail-URL mapping; resolveImageUrl builds
        // on this result.
        return FileUtils.INSTANCE.getThumbImageUrl(url);
    }

    /**
     * Counts how many of the three name and URL fields are non-blank, so the result is from 0 to
     * 3.
     */
    public static final int countFlags(@NotNull SearchEngine engine) {
        int count = 0;
        if (hasTargetUrl(engine)) {
            count++;
        }
        if (hasArchiveName(engine)) {
            count++;
        }
        if (hasArticleName(engine)) {
            count++;
        }
        return count;
    }

    @NotNull
    public static final String buildEngineLabel(@NotNull SearchEngine engine) {
        return EngineLabelFormatter.INSTANCE.format(
                engine.getHomeURL(),
                engine.getType(),
                engine.getArticleName()
        );
    }

    /**
     * Builds the title line, the target URL and a blank line, then up to three sections in order:
     * summary, Q&A pairs and AI marks. Each section header is a localized string, followed either
     * by an English section label or by just a blank line, depending on whether the share
     * formatter is enabled. Each section is left out when it has no content.
     */
    @NotNull
    public static final String buildShareText(@NotNull SearchEngineWithExtras extras) {
        StringBuilder builder = new StringBuilder();

        builder.append(extras.engine.getTitle() + "\n");
        builder.append(extras.engine.getTargetURL() + PREVIEW_LINE_BREAK + PREVIEW_LINE_BREAK);

        Summary summary = extras.summary;
        String summaryContent = summary != null ? summary.getSummary() : null;
        if (summaryContent != null && !StringsKt.isBlank(summaryContent)) {
            builder.append(AppUtils.getAppString(R.string.idt_summary));
            // The English labels already end in a blank line, so both branches leave one empty
            // line between header and body.
            builder.append(ShareTextFormatter.INSTANCE.isEnabled() ? SECTION_PREFIX_QUICK_READ : SECTION_SUFFIX);
            builder.append(((extras.summary != null ? extras.summary.getSummary() : null) + PREVIEW_LINE_BREAK + PREVIEW_LINE_BREAK));
        }

        Summary summary2 = extras.summary;
        List<SummaryQA> qas = summary2 != null
                ? summary2.getQas()
                : null;

        // Unlike getSectionHeader, this only needs a non-empty list; the first question may be
        // blank.
        if (!(qas == null || qas.isEmpty())) {
            builder.append(AppUtils.getAppString(R.string.idt_questions));
            builder.append(ShareTextFormatter.INSTANCE.isEnabled() ? SECTION_PREFIX_KEY_QUESTIONS : SECTION_SUFFIX);

            String qaText;

            if (qas != null) {
                // A limit of -1 means no truncation, so every pair is joined, with a blank line
                // between pairs.
                qaText = kotlin.collections.CollectionsKt.joinToString(
                        qas,
                        PREVIEW_LINE_BREAK + PREVIEW_LINE_BREAK,
                        "",
                        "",
                        -1,
                        "...",
                        qa -> SearchEngineHelper.getQaText(qa)
                );
            } else {
                qaText = null;
            }

            builder.append(qaText + PREVIEW_LINE_BREAK + PREVIEW_LINE_BREAK);
        }

        // 过滤 AI 标记
        Iterable<Mark> markList = extras.markList;
        List<Mark> aiMarks = null;
        // Only marks whose isAIMark() is true are shared; any mark for which it is false is
        // dropped.
        if (markList != null) {
            aiMarks = new ArrayList<>();
            for (Mark it : markList) {
                if (it.isAIMark()) {
                    aiMarks.add(it);
                }
            }
        }

        if (aiMarks != null && !aiMarks.isEmpty()) {
            builder.append(AppUtils.getAppString(R.string.hint_ai_mark));
            builder.append(ShareTextFormatter.INSTANCE.isEnabled() ? SECTION_PREFIX_GHOST_HIGHLIGHTS : SECTION_SUFFIX);

            String aiMarkText;

            if (aiMarks != null) {
                // 将 AI 标记文本拼接（用两个换行分隔）
                aiMarkText = kotlin.collections.CollectionsKt.joinToString(
                        aiMarks,
                        PREVIEW_LINE_BREAK + PREVIEW_LINE_BREAK,
                        "",
                        "",
                        -1,
                        "...",
                        mark -> SearchEngineHelper.getMarkText(mark)
                );
            } else {
                aiMarkText = null;
            }

            builder.append(aiMarkText + PREVIEW_LINE_BREAK + PREVIEW_LINE_BREAK);
        }

        return builder.toString();
    }

    @NotNull
    public static final String getFontLabel(@NotNull Font font) {
        return font.isDefault()
                ? AppUtils.getAppString(R.string.systemDefaultFont)
                : font.getDisplayName();
    }

    /**
     * Returns the localized title and its English form for the section a preview would start with.
     * Summary text wins; otherwise the questions header is used only when the first Q&A has a
     * non-blank question; in every other case the AI-mark header is returned, even when there are
     * no marks.
     */
    @NotNull
    public static final kotlin.Pair<String, String> getSectionHeader(@NotNull SearchEngineWithExtras extras) {
        kotlin.Pair<String, String> find;

        // 判断是否有非空摘要
        Summary summary = extras.summary;
        String summaryText = summary != null
                ? summary.getSummary()
                : null;

        if (summaryText == null
                || StringsKt.isBlank(summaryText)) {

            Summary summary2 = extras.summary;
            String firstQuestion = null;
            if (summary2 != null) {
                List<SummaryQA> qas = summary2.getQas();
                if (qas != null) {
                    SummaryQA qa = kotlin.collections.CollectionsKt.firstOrNull(qas);
                    firstQuestion = qa != null ? qa.getQ() : null;
                }
            }

            if ((firstQuestion == null || StringsKt.isBlank(firstQuestion))) {
                find = new kotlin.Pair<>(
                        AppUtils.getAppString(R.string.hint_ai_mark),
                        AppUtils.getStringInLocale(R.string.hint_ai_mark, "en")
                );
            } else {
                find = new kotlin.Pair<>(
                        AppUtils.getAppString(R.string.idt_questions),
                        AppUtils.getStringInLocale(R.string.idt_questions, "en")
                );
            }
        } else {
            find = new kotlin.Pair<>(
                    AppUtils.getAppString(R.string.idt_summary),
                    AppUtils.getStringInLocale(R.string.idt_summary, "en")
            );
        }

        return find;
    }

    /**
     * Picks one preview string in priority order: non-blank summary text, then the first Q&A as
     * question, a newline and the answer, then the text of the first mark whose source type is 1
     * or 2. Empty text is returned when none of these is available.
     */
    @NotNull
    public static final String getPreviewText(@NotNull SearchEngineWithExtras extras) {
        String result;

        // 如果有摘要，直接用摘要（作为预览）
        Summary summary = extras.summary;
        String summaryText = summary != null
                ? summary.getSummary()
                : null;

        if (summaryText != null && !StringsKt.isBlank(summaryText)) {
            Summary summary2 = extras.summary;
            if (summary2 == null) {
                return EMPTY_PREVIEW_TEXT;
            }
            result = summary2.getSummary();
            if (result == null) {
                return EMPTY_PREVIEW_TEXT;
            }
        } else {
            // 摘要不存在或为空，尝试根据问答组合一个简短预览
            Summary summary3 = extras.summary;
            List<SummaryQA> qas1 = summary3 != null
                    ? summary3.getQas()
                    : null;

            SummaryQA qa1 = qas1 != null
                    ? kotlin.collections.CollectionsKt.firstOrNull(qas1)
                    : null;
            String question = qa1 != null
                    ? qa1.getQ()
                    : null;

            // Only the first Q&A is checked: if its question is blank, later pairs are not tried
            // and the code falls through to the mark search.
            if (question != null && !StringsKt.isBlank(question)) {
                // 问答对组合：Q + \n + A
                Summary summary4 = extras.summary;
                List<SummaryQA> qas2 = summary4 != null
                        ? summary4.getQas()
                        : null;

                SummaryQA qa2 = qas2 != null
                        ? kotlin.collections.CollectionsKt.firstOrNull(qas2)
                        : null;
                String question2 = qa2 != null
                        ? qa2.getQ()
                        : null;

                Summary summary5 = extras.summary;
                List<SummaryQA> qas3 = summary5 != null
                        ? summary5.getQas()
                        : null;

                SummaryQA qa3 = qas3 != null
                        ? kotlin.collections.CollectionsKt.firstOrNull(qas3)
                        : null;
                String answer = qa3 != null
                        ? qa3.getA()
                        : null;

                result = question2 + PREVIEW_LINE_BREAK + answer;
            } else {
                // 没有摘要也没有问答，取第一个来源类型为 1 或 2 的标记文本作为预览
                Iterable<Mark> markList = extras.markList;
                if (markList == null) {
                    return EMPTY_PREVIEW_TEXT;
                }
                Mark aiMark = null;
                // Takes the first match in list order; this test uses the source type rather than
                // isAIMark(), so it can pick different marks from buildShareText.
                for (Object element : markList) {
                    Mark it = (Mark) element;
                    if (it.getSourceType() == PREVIEW_MARK_SOURCE_AI
                            || it.getSourceType() == PREVIEW_MARK_SOURCE_GHOST_2) {
                        aiMark = (Mark) element;
                        break;
                    }
                }

                if (aiMark == null) {
                    return EMPTY_PREVIEW_TEXT;
                }
                result = aiMark.getText();
                if (result == null) {
                    return EMPTY_PREVIEW_TEXT;
                }
            }

        }

        return result;
    }

    /**
     * The replacement is case-sensitive, so "format/JPG" stays unchanged; only the lowercase
     * "format/jpg" segment becomes "format/png".
     */
    @NotNull
    public static final String resolveImageUrl(String url) {
        return StringsKt.replace(
                SearchEngineHelper.normalizeText(url),
                FORMAT_JPG,
                FORMAT_PNG,
                false
        );
    }

    // 构造分享标题：有标记时为引号包裹的标记文本（可附批注），否则为文章标题
    @NotNull
    public static final String buildMarkTitle(MarkWithSearchEngine markWithSearchEngine) {
        // 默认使用文章标题
        String result = markWithSearchEngine.engine.getTitle();

        // 如果标记存在，用双引号包裹标记文本，并加上批注文本
        Mark mark = markWithSearchEngine.mark;
        if (mark != null) {
            result = "\"" + mark.getText() + "\"";

            String noteText = markWithSearchEngine.mark.getNoteText();
            if (!(noteText == null || StringsKt.isBlank(noteText))) {
                // 标题下方加批注，用换行分隔
                result = result + "\n" + markWithSearchEngine.mark.getNoteText();
            }
        }

        Logger.log(result);

        return result;
    }

    /**
     * Returns null for a blank or missing article name; otherwise appends the name to the article
     * URL prefix from the app constants.
     */
    @Nullable
    public static final String buildArticleUrl(@NotNull SearchEngine engine) {
        String articleName = engine.getArticleName();
        return articleName == null || StringsKt.isBlank(articleName)
                ? null
                : AppConstants.INSTANCE.getARTICLE_PREF_URL() + engine.getArticleName();
    }

    /**
     * Same rule as buildArticleUrl, but the archive name is turned into a URL by the image
     * utility.
     */
    @Nullable
    public static final String buildArchiveUrl(@NotNull SearchEngine engine) {
        String archiveName = engine.getArchiveName();

        return archiveName == null || StringsKt.isBlank(archiveName)
                ? null
                : ImageUtils.getFileUrl(engine.getArchiveName());
    }

    /**
     * Codes 1 to 4 map to localized mark-type labels; any other code, including 0, gives an empty
     * string.
     */
    @NotNull
    public static final String getTypeLabel(int type) {
        String result;
        switch (type) {
            case 1:
                result = AppUtils.getAppString(R.string.mark_online);
                break;
            case 2:
                result = AppUtils.getAppString(R.string.mark_screenshot);
                break;
            case 3:
                result = AppUtils.getAppString(R.string.mark_local);
                break;
            case 4:
                result = AppUtils.getAppString(R.string.mark_file);
                break;
            default:
                result = "";
        }

        return result;
    }

    public static final boolean hasTargetUrl(@NotNull SearchEngine engine) {
        String targetURL = engine.getTargetURL();
        if (targetURL != null && !StringsKt.isBlank(targetURL)) {
            return true;
        } else {
            return false;
        }
    }

    public static final boolean hasArchiveName(@NotNull SearchEngine engine) {
        String archiveName = engine.getArchiveName();
        if (archiveName != null && !StringsKt.isBlank(archiveName)) {
            return true;
        } else {
            return false;
        }
    }

    // 判断标记列表中是否包含 AI 标记
    public static final boolean hasAiMarks(@NotNull SearchEngineWithExtras extras) {
        List<Mark> markList = extras.markList;

        // Returns on the first AI mark; hasNonAiMarks below is the mirror test and stops at the
        // first mark that is not an AI mark.
        if (markList != null && !markList.isEmpty()) {
            // 只要列表中存在一个 AI 标记，就认为文章包含 AI 识别的标记
            for (Mark it : markList) {
                if (it.isAIMark()) {
                    return true;
                }
            }

        }
        return false;
    }

    public static final boolean hasNonAiMarks(@NotNull SearchEngineWithExtras extras) {

        List<Mark> markList = extras.markList;

        if (markList != null && !markList.isEmpty()) {

            for (Mark it : markList) {
                if (!it.isAIMark()) {
                    return true;
                }
            }
        }

        return false;
    }

    public static final boolean hasArticleName(@NotNull SearchEngine engine) {
        String articleName = engine.getArticleName();

        return (articleName == null || StringsKt.isBlank(articleName)) ? false : true;
    }

    /**
     * Strips one leading '#' and adds it back, so "ff0000" and "#ff0000" give the same color.
     * Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    public static final int parseHexColor(@Nullable String hex) {
        return Color.parseColor("#" + StringsKt.removePrefix(hex, "#"));
    }


    /**
     * A mark counts as supported only when its ID is in the registry's set of supported IDs.
     */
    public static final boolean isSupportedMark(@NotNull Mark mark) {
        return MarkRegistry.INSTANCE.getSupportedMarkIds().contains(mark.getMarkID());
    }

    @NotNull
    public static final String getTypeTitle(@NotNull SearchEngine engine) {
        String result;
        switch (engine.getType()) {
            case 0:
                // Code 0 is the only code whose label depends on the engine, choosing between two
                // resources by whether it has an article name.
                int articleTitleRes = AppUtils.hasArticleName(engine)
                        ? R.string.idt_full_capture
                        : R.string.idt_screenshot;
                result = AppUtils.getAppString(articleTitleRes);
                break;
            case 1:
                result = AppUtils.getAppString(R.string.idt_pdf);
                break;
            case 2:
                result = AppUtils.getAppString(R.string.idt_file);
                break;
            case 3:
                result = AppUtils.getAppString(R.string.idt_wordwebpage);
                break;
            case 4:
                result = AppUtils.getAppString(R.string.idt_screenshot_simple);
                break;
            case 5:
                result = AppUtils.getAppString(R.string.idt_link);
                break;
            case 6:
                result = AppUtils.getAppString(R.string.idt_copy);
                break;
            default:
                result = "";
        }

        return result;
    }


    // 估算阅读时间（分钟）：按 300 词/分计算，最小 1 分钟
    public static final int estimateReadMinutes(@NotNull SearchEngine engine) {
        // Divides as floats before rounding up, so 750 words gives 2.5 and then 3 minutes. A word
        // count of 0 gives 0, which the max raises to 1.
        float minutesFloat = (float) Math.ceil((float) engine.getArticleWordCount() / WORDS_PER_MINUTE);
        return Math.max(DEFAULT_ARTICLE_COUNT, (int) minutesFloat);
    }



    @NotNull
    public static final CharSequence getQaText(SummaryQA summaryQA) {
        // Question and answer are joined with a single newline; buildShareText puts blank lines
        // between pairs.
        return summaryQA.getQ() + PREVIEW_LINE_BREAK + summaryQA.getA();
    }

    public static final CharSequence getMarkText(Mark mark) {
        return mark.getText();
    }
}
