/*
 * Supplies a fixed catalogue of fifteen colour schemes as ColorScheme objects built from inline
 * constants, then numbers them by position. Control runs in a single pass. colorSchemes() builds
 * every entry eagerly, parsing each hex colour string through Android's Color.parseColor, and
 * collects the entries into a new ArrayList in source order. It then writes a one-based position
 * into each entry's index field. No state is kept between calls, so each call returns a fresh list
 * of fresh objects, and an entry's place in the literal is what fixes its number.
 */
package unnamed

import android.graphics.Color.parseColor

// Builds the ordered list of colour schemes, giving each scheme a one-based index in turn.
class ColorSchemeRepository {

    /**
     * Returns a new ArrayList on each call, typed as MutableList and holding newly constructed
     * ColorScheme objects, so a caller may sort, filter or change entries without affecting what
     * later calls return. Every call rebuilds all entries and parses all colour strings again, so
     * callers that need the list repeatedly pay that work each time. The list always holds the
     * fifteen entries below in their source order.
     */
    fun colorSchemes(): MutableList<ColorScheme> {
        // Entries are evaluated in source order. Each parseColor call accepts #RRGGBB as fully
        // opaque or #AARRGGBB with a leading alpha byte, so #80FFFFFF is white at 0x80 = 128 of
        // 255, about half opacity, and #A6FFFFFF is 166 of 255, about 65%. A malformed colour
        // string makes parseColor throw IllegalArgumentException, which aborts the whole call
        // rather than skipping one entry. In every entry, progressColor and baseTopTabTextColor
        // receive the same AccentColors.forTheme argument, and exactly one of
        // backgroundColorDarkMode and themePreviewImg is nonzero.
        val result = arrayListOf(
            /**
             * index 0
             */
            ColorScheme(
                nameRes = 2131755038,
                logoRes = 2131755051,
                backgroundColor = parseColor("#D1D1D1"),
                reverse = true,
                backgroundColorDarkMode = parseColor("#FFFFFF"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#191919"),
                gradientCornerRes = 2131755103,
                progressColor = AccentColors.forTheme(1),
                baseTopTabTextColor = AccentColors.forTheme(1),
                primaryColor = parseColor("#6A6A6B"),
                fillTextColor = parseColor("#80191919"),
                downloadBtnCardDeepColor = parseColor("#A6191919"),
                description = string(2131953173)
            ),

            /**
             * index 1
             */
            ColorScheme(
                nameRes = 2131755052,
                logoRes = 2131755053,
                backgroundColor = parseColor("#5D6061"),
                reverse = false,
                backgroundColorDarkMode = parseColor("#2B2D2E"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#FFFFFF"),
                gradientCornerRes = 2131755110,
                progressColor = AccentColors.forTheme(2),
                baseTopTabTextColor = AccentColors.forTheme(2),
                primaryColor = parseColor("#80FFFFFF"),
                fillTextColor = parseColor("#80FFFFFF"),
                downloadBtnCardDeepColor = parseColor("#A6FFFFFF"),
                description = string(2131953173)
            ),

            /**
             * index 2
             */
            ColorScheme(
                nameRes = 2131755054,
                logoRes = 2131755055,
                backgroundColor = parseColor("#D9D3C7"),
                reverse = true,
                backgroundColorDarkMode = 0,
                themePreviewImg = 2131231491,
                gradientMainColor = parseColor("#412A17"),
                gradientCornerRes = 2131755111,
                progressColor = AccentColors.forTheme(3),
                baseTopTabTextColor = AccentColors.forTheme(3),
                primaryColor = parseColor("#4B2400"),
                fillTextColor = parseColor("#CC412A17"),
                downloadBtnCardDeepColor = parseColor("#CC412A17"),
                description = string(2131953296)
            ),

            /**
             * index 3
             */
            ColorScheme(
                nameRes = 2131755043,
                logoRes = 2131755044,
                backgroundColor = parseColor("#CCCBC4"),
                reverse = false,
                backgroundColorDarkMode = parseColor("#F5F1E4"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#191919"),
                gradientCornerRes = 0,
                progressColor = AccentColors.forTheme(12),
                baseTopTabTextColor = AccentColors.forTheme(12),
                primaryColor = parseColor("#6A6A6B"),
                fillTextColor = parseColor("#191919"),
                downloadBtnCardDeepColor = parseColor("#A5191919"),
                description = string(2131951868)
            ),

            /**
             * index 4
             */
            ColorScheme(
                nameRes = 2131755045,
                logoRes = 2131755046,
                backgroundColor = parseColor("#CCCCCC"),
                reverse = true,
                backgroundColorDarkMode = 0,
                themePreviewImg = 2131231490,
                gradientMainColor = parseColor("#323333"),
                gradientCornerRes = 2131755107,
                progressColor = AccentColors.forTheme(13),
                baseTopTabTextColor = AccentColors.forTheme(13),
                primaryColor = parseColor("#99323333"),
                fillTextColor = parseColor("#CC323333"),
                downloadBtnCardDeepColor = parseColor("#323333"),
                description = string(2131953295)
            ),

            /**
             * index 5
             */
            ColorScheme(
                nameRes = 2131755047,
                logoRes = 2131755048,
                backgroundColor = parseColor("#C7C4BB"),
                reverse = false,
                backgroundColorDarkMode = parseColor("#FFFEFA"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#696355"),
                gradientCornerRes = 2131755108,
                progressColor = AccentColors.forTheme(14),
                baseTopTabTextColor = AccentColors.forTheme(14),
                primaryColor = parseColor("#E5696355"),
                fillTextColor = parseColor("#E5696355"),
                downloadBtnCardDeepColor = parseColor("#696355"),
                description = string(2131951894)
            ),

            /**
             * index 6
             */
            ColorScheme(
                nameRes = 2131755049,
                logoRes = 2131755050,
                backgroundColor = parseColor("#544D3E"),
                reverse = false,
                backgroundColorDarkMode = parseColor("#171511"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#BFAD8A"),
                gradientCornerRes = 2131755109,
                progressColor = AccentColors.forTheme(15),
                baseTopTabTextColor = AccentColors.forTheme(15),
                primaryColor = parseColor("#80A8946C"),
                fillTextColor = parseColor("#99A8946C"),
                downloadBtnCardDeepColor = parseColor("#A8946C"),
                description = string(2131952134)
            ),

            /**
             * index 7
             */
            ColorScheme(
                nameRes = 2131755056,
                logoRes = 2131755057,
                backgroundColor = parseColor("#4D4D6B"),
                reverse = false,
                backgroundColorDarkMode = 0,
                themePreviewImg = 2131231492,
                gradientMainColor = parseColor("#FFFFFF"),
                gradientCornerRes = 2131755112,
                progressColor = AccentColors.forTheme(2),
                baseTopTabTextColor = AccentColors.forTheme(2),
                primaryColor = parseColor("#80FFFFFF"),
                fillTextColor = parseColor("#99FFFFFF"),
                downloadBtnCardDeepColor = parseColor("#A6FFFFFF"),
                description = string(2131952764)
            ),

            /**
             * index 8
             */
            ColorScheme(
                nameRes = 2131755058,
                logoRes = 2131755059,
                backgroundColor = parseColor("#1C3A3D"),
                reverse = false,
                backgroundColorDarkMode = parseColor("#2B5559"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#FFFFFF"),
                gradientCornerRes = 2131755112,
                progressColor = AccentColors.forTheme(2),
                baseTopTabTextColor = AccentColors.forTheme(2),
                primaryColor = parseColor("#80FFFFFF"),
                fillTextColor = parseColor("#99FFFFFF"),
                downloadBtnCardDeepColor = parseColor("#A6FFFFFF"),
                description = string(2131952135)
            ),

            /**
             * index 9
             */
            ColorScheme(
                nameRes = 2131755060,
                logoRes = 2131755061,
                backgroundColor = parseColor("#3F3175"),
                reverse = false,
                backgroundColorDarkMode = parseColor("#503AAD"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#FFFFFF"),
                gradientCornerRes = 2131755112,
                progressColor = AccentColors.forTheme(2),
                baseTopTabTextColor = AccentColors.forTheme(2),
                primaryColor = parseColor("#80FFFFFF"),
                fillTextColor = parseColor("#99FFFFFF"),
                downloadBtnCardDeepColor = parseColor("#A6FFFFFF"),
                description = string(2131952511)
            ),

            /**
             * index 10
             */
            ColorScheme(
                nameRes = 2131755062,
                logoRes = 2131755063,
                backgroundColor = parseColor("#453A34"),
                reverse = false,
                backgroundColorDarkMode = parseColor("#62554E"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#FFFFFF"),
                gradientCornerRes = 2131755112,
                progressColor = AccentColors.forTheme(2),
                baseTopTabTextColor = AccentColors.forTheme(2),
                primaryColor = parseColor("#80FFFFFF"),
                fillTextColor = parseColor("#99FFFFFF"),
                downloadBtnCardDeepColor = parseColor("#A6FFFFFF"),
                description = string(2131951818)
            ),

            /**
             * index 11
             */
            ColorScheme(
                nameRes = 2131755064,
                logoRes = 2131755065,
                backgroundColor = parseColor("#664E4E"),
                reverse = false,
                backgroundColorDarkMode = parseColor("#957475"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#FFFFFF"),
                gradientCornerRes = 2131755112,
                progressColor = AccentColors.forTheme(2),
                baseTopTabTextColor = AccentColors.forTheme(2),
                primaryColor = parseColor("#80FFFFFF"),
                fillTextColor = parseColor("#99FFFFFF"),
                downloadBtnCardDeepColor = parseColor("#A6FFFFFF"),
                description = string(2131953037)
            ),

            /**
             * index 12
             */
            ColorScheme(
                nameRes = 2131755066,
                logoRes = 2131755067,
                backgroundColor = parseColor("#ADAAA1"),
                reverse = true,
                backgroundColorDarkMode = parseColor("#C6C3B9"),
                themePreviewImg = 0,
                gradientMainColor = parseColor("#383734"),
                gradientCornerRes = 2131755113,
                progressColor = AccentColors.forTheme(9),
                baseTopTabTextColor = AccentColors.forTheme(9),
                primaryColor = parseColor("#E54D4B47"),
                fillTextColor = parseColor("#99383734"),
                downloadBtnCardDeepColor = parseColor("#A6383734"),
                description = string(2131953163)
            ),

            /**
             * index 13
             */
            ColorScheme(
                nameRes = 2131755039,
                logoRes = 2131755040,
                backgroundColor = parseColor("#123B78"),
                reverse = false,
                backgroundColorDarkMode = 0,
                themePreviewImg = 2131231488,
                gradientMainColor = parseColor("#FFFFFF"),
                gradientCornerRes = 2131755104,
                progressColor = AccentColors.forTheme(2),
                baseTopTabTextColor = AccentColors.forTheme(2),
                primaryColor = parseColor("#80FFFFFF"),
                fillTextColor = parseColor("#99FFFFFF"),
                downloadBtnCardDeepColor = parseColor("#A6FFFFFF"),
                description = string(2131951868)
            ),

            /**
             * index 14
             */
            ColorScheme(
                nameRes = 2131755041,
                logoRes = 2131755042,
                backgroundColor = parseColor("#131B26"),
                reverse = false,
                backgroundColorDarkMode = 0,
                themePreviewImg = 2131231489,
                gradientMainColor = parseColor("#FFFFFF"),
                gradientCornerRes = 2131755105,
                progressColor = AccentColors.forTheme(11),
                baseTopTabTextColor = AccentColors.forTheme(11),
                primaryColor = parseColor("#66FFFFFF"),
                fillTextColor = parseColor("#99FFFFFF"),
                downloadBtnCardDeepColor = parseColor("#A6FFFFFF"),
                description = string(2131952642)
            )
        )

        //初始化索引
        result.forEachIndexed { index, colorScheme ->
            colorScheme.index = index + 1
        }
        // The loop above leaves each entry's index at its list position plus one, so the block
        // labelled index 0 carries index 1 and the block labelled index 14 carries 15. Inserting,
        // removing or reordering a block therefore renumbers every block after it. The numbers are
        // written only once, here, so if a caller later edits the returned list, the stored index
        // values no longer follow the new positions.
        return result
    }
}
