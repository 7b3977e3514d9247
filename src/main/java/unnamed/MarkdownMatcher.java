/*
 * Maps a piece of plain text back to the stretch of a markdown document it came from. findMarkdown
 * returns the text unchanged when either input is empty or the markdown already holds it verbatim;
 * otherwise findMarkdownRange pairs each occurrence of a start fragment with each later occurrence
 * of an end fragment and keeps the span that scores best. If no span scores above 0.6,
 * findSentenceMatches matches sentence by sentence instead. Both paths compare text through
 * normalize and similarity, which is built on editDistance. The class keeps no state, so the
 * shared INSTANCE can serve every caller.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MarkdownMatcher {
    public static final MarkdownMatcher INSTANCE = new MarkdownMatcher();

    public final String findMarkdown(String plainText, String allMarkdown) {
        new StringBuilder("Finding markdown for: '").append(plainText).append("'");
        new StringBuilder("Original markdown length: ").append(allMarkdown.length());
        if (plainText.length() == 0) {
            return plainText;
        }
        if (allMarkdown.length() == 0) {
            return plainText;
        }
        // This check is case-sensitive and exact, so returning plainText is the same as returning
        // the matching markdown substring.
        if (allMarkdown.contains(plainText)) {
            return plainText;
        } else {
            return this.findMarkdownRange(plainText, allMarkdown);
        }

    }

    // Locates the markdown span between the best-scoring start and end fragment occurrences.
    public final String findMarkdownRange(String plainText, String allMarkdown) {
        String cleanText = StringsKt.trim(plainText).toString();
        // Below three characters, length / 3 is 0, which would give empty fragments.
        if (cleanText.length() < 3) {
            return plainText;
        } else {
            // Each fragment is a third of the trimmed text, capped at 20: a 45-character text
            // gives 15, and a 90-character text gives 20. Trimming can make a fragment shorter
            // still.
            int startLength = Math.min(20, cleanText.length() / 3);
            int endLength = Math.min(20, cleanText.length() / 3);
            String startFragment = StringsKt.trim(cleanText.substring(0, startLength)).toString();
            String endFragment = StringsKt.trim(cleanText.substring(cleanText.length() - endLength)).toString();
            new StringBuilder("Start fragment: '").append(startFragment).append("'");
            new StringBuilder("End fragment: '").append(endFragment).append("'");
            List startPositions = this.findPositions(allMarkdown, startFragment);
            List endPositions = this.findPositions(allMarkdown, endFragment);
            new StringBuilder("Start positions: ").append(startPositions);
            new StringBuilder("End positions: ").append(endPositions);
            int bestStart = -1;
            int bestEnd = -1;
            double bestScore = 0.0;

            Iterator startIterator = startPositions.iterator();
            while (startIterator.hasNext()) {
                Number startPos = (Number) startIterator.next();
                int start = startPos.intValue();
                Iterator endIterator = endPositions.iterator();

                while (endIterator.hasNext()) {
                    Number endPos = (Number) endIterator.next();
                    int end = endPos.intValue();
                    // Only end fragments that begin after the start fragment count. The candidate
                    // span then runs to the end of that end fragment, so the two fragments may
                    // overlap. Every valid pair costs one full edit-distance computation.
                    if (end > start) {
                        String candidate = this.normalize(allMarkdown.substring(start, end + endFragment.length()));
                        String normalizedText = this.normalize(cleanText);
                        double score = this.similarity(normalizedText, candidate);
                        new StringBuilder("Testing range ").append(start).append("-").append(end + endFragment.length()).append(", score: ").append(score);
                        // The comparison is strict and positions come in ascending order, so on a
                        // tie the earliest start, then the earliest end, is kept.
                        if (score > bestScore) {
                            bestScore = score;
                            bestStart = start;
                            bestEnd = end + endFragment.length();
                        }
                    }
                }
            }

            // bestScore starts at 0, so a range is only returned when some candidate scored above
            // 0.6. Otherwise, including when neither fragment was found, the sentence fallback
            // runs.
            if (bestStart >= 0 && bestEnd > bestStart && bestScore > 0.6) {
                String range = allMarkdown.substring(bestStart, bestEnd);
                new StringBuilder("Found markdown range with score ").append(bestScore).append(": '").append(range).append("'");
                return range;
            } else {
                return this.findSentenceMatches(plainText, allMarkdown);
            }
        }
    }

    // All case-insensitive occurrences of the fragment in the text.
    public final List findPositions(String text, String fragment) {
        List positions = new ArrayList();

        for(int index = 0; index < text.length(); ++index) {
            // The search ignores case and begins at the current index. The loop then moves one
            // past each hit, so overlapping occurrences are all listed: "aa" in "aaa" gives [0,
            // 1].
            index = StringsKt.indexOf(text, fragment, index, true);
            if (index == -1) {
                break;
            }

            positions.add(index);
        }

        return positions;
    }

    // Matches the plain text sentence by sentence against the markdown sentences.
    public final String findSentenceMatches(String plainText, String allMarkdown) {
        // Runs of '.', '!' or '?' split the text and are dropped. Blank pieces, such as the one
        // after a final period, are filtered out below. Kept pieces stay untrimmed.
        Iterable sentences = (new kotlin.text.Regex("[.!?]+")).split(plainText, 0);
        ArrayList cleanSentences = new ArrayList();
        Iterator sentenceIterator = sentences.iterator();

        while(sentenceIterator.hasNext()) {
            String s = (String)sentenceIterator.next();
            if (StringsKt.trim(s).toString().length() > 0) {
                cleanSentences.add(s);
            }
        }

        Iterable markdownSentences = (new kotlin.text.Regex("[.!?]+")).split(allMarkdown, 0);
        ArrayList results = new ArrayList();
        Iterator cleanIterator = cleanSentences.iterator();

        while(cleanIterator.hasNext()) {
            String sentence = (String)cleanIterator.next();
            String normalizedSentence = this.normalize(sentence);
            if (normalizedSentence.length() != 0) {
                String found = null;
                Iterator markdownIterator = markdownSentences.iterator();

                while(markdownIterator.hasNext()) {
                    String markdown = (String)markdownIterator.next();
                    String normalizedMarkdown = this.normalize(markdown);
                    // The first markdown sentence that passes is taken, not the best one. It
                    // passes if either normalized form contains the other, or if their similarity
                    // exceeds 0.7.
                    if (normalizedMarkdown.length() != 0 && (normalizedMarkdown.contains(normalizedSentence) || normalizedSentence.contains(normalizedMarkdown) || this.similarity(normalizedSentence, normalizedMarkdown) > 0.7)) {
                        found = markdown;
                        break;
                    }
                }

                // An unmatched sentence falls back to its own trimmed text, so each sentence that
                // normalizes to something non-empty adds exactly one entry, in order.
                if (found != null) {
                    results.add(StringsKt.trim(found).toString());
                } else {
                    results.add(StringsKt.trim(sentence).toString());
                }
            }
        }

        // Entries are joined with ". " without a limit and given a final period, so ["Hello
        // world", "Bye"] becomes "Hello world. Bye." Any original '!' or '?' becomes a period.
        return !results.isEmpty() ? CollectionsKt.joinToString(results, ". ", "", "", -1, "...", null) + "." : plainText;
    }

    // Strips markdown formatting characters, collapses whitespace and lowercases.
    public final String normalize(String text) {
        // Only the listed characters are removed, so the URL text inside a link's parentheses
        // stays in the result.
        String withoutFormatting = (new kotlin.text.Regex("[*_`#\\[\\]()]+")).replace(text, "");
        String cleaned = (new kotlin.text.Regex("\\s+")).replace(withoutFormatting, " ");
        String trimmed = StringsKt.trim(cleaned).toString();
        // Lowercasing under Locale.ROOT keeps the result independent of the default locale.
        return trimmed.toLowerCase(Locale.ROOT);
    }

    // Similarity in [0, 1] based on edit distance relative to the longer string.
    public final double similarity(String s1, String s2) {
        String longer = s1.length() > s2.length() ? s1 : s2;
        String shorter = s1.length() > s2.length() ? s2 : s1;
        if (longer.length() == 0) {
            return 1.0;
        } else {
            int editDistance = this.editDistance(longer, shorter);
            // The edit distance never exceeds the longer length, so the score stays between 0 and
            // 1. For example, "kitten" and "sitting" have longer length 7 and distance 3, giving
            // 4/7 ≈ 0.571.
            return (double)(longer.length() - editDistance) / (double)longer.length();
        }
    }

    // Levenshtein distance.
    public final int editDistance(String s1, String s2) {
        int len1 = s1.length();
        int len2 = s2.length();
        // dp[i][j] holds the distance between the first i characters of s1 and the first j of s2.
        // Memory grows with the product of the two lengths.
        int[][] dp = new int[len1 + 1][len2 + 1];

        int i;

        // Turning i characters into an empty string takes i deletions, and the row loop below
        // likewise takes j insertions.
        for(i = 0; i <= len1; dp[i][0] = i++) {
        }

        for(i = 0; i <= len2; dp[0][i] = i++) {
        }

        for(i = 1; i <= len1; ++i) {
            for(int j = 1; j <= len2; ++j) {
                if (s1.charAt(i - 1) == s2.charAt(j - 1)) {
                    dp[i][j] = dp[i - 1][j - 1];
                } else {
                    // Deletion, insertion and substitution each cost 1; matching characters cost
                    // nothing.
                    dp[i][j] = 1 + Math.min(dp[i - 1][j], Math.min(dp[i][j - 1], dp[i - 1][j - 1]));
                }
            }
        }

        return dp[len1][len2];
    }
}
