package unnamed

/**
 * Position in themeColorItems is not the third constructor argument. The list runs 7, 14, 8, and
 * the first and last entries both pass 0. Each parsed colour pair repeats its first string's last
 * six hex digits in the second, prefixed with "73" or "99". The first entry is all zeros and
 * false. Only the last entry passes true, and it passes its colours as plain numbers rather than
 * parsed strings.
 */
class ThemeColorRepository {
    /**
     * This is resolved once, when the repository is constructed. If the locator returns null or
     * another type, the cast to non-null ThemeStore throws here, so construction fails.
     */
    val themeStore: ThemeStore = ServiceLocator.instance().get(ThemeStore::class.java) as ThemeStore

    companion object {
        /**
         * A const value is inlined into each caller at compile time, so changing it requires
         * recompiling those callers.
         */
        const val slotCount = 8
    }

    // Built afresh on every access; one entry per selectable theme colour.
    val themeColorItems: List<ThemeColorItem>
        get() = ListFactory.of(
            arrayOf(
                ThemeColorItem(0, 2131953151, 0, 0, 0, 0, 0, false, 0, 0),
                ThemeColorItem(
                    2131755666, 2131953296, 2, 0, 2131231547,
                    ColorParser.parseColor("#412A17"),
                    ColorParser.parseColor("#73412A17"),
                    false, 2131755644, 2131755659
                ),
                ThemeColorItem(
                    2131755670, 2131953295, 4, 0, 2131231546,
                    ColorParser.parseColor("#1E1F1F"),
                    ColorParser.parseColor("#731E1F1F"),
                    false, 2131755648, 2131755662
                ),
                ThemeColorItem(
                    2131755671, 2131951894, 5,
                    ColorParser.parseColor("#FFFEFA"),
                    0,
                    ColorParser.parseColor("#595448"),
                    ColorParser.parseColor("#99595448"),
                    false, 2131755649, 2131755663
                ),
                ThemeColorItem(
                    2131755672, 2131952134, 6,
                    ColorParser.parseColor("#171511"),
                    0,
                    ColorParser.parseColor("#A8946C"),
                    ColorParser.parseColor("#99A8946C"),
                    false, 2131755650, 2131755663
                ),
                ThemeColorItem(
                    2131755673, 2131952764, 7, 0, 2131231545,
                    ColorParser.parseColor("#E6FFFFFF"),
                    ColorParser.parseColor("#73FFFFFF"),
                    false, 2131755651, 2131755664
                ),
                ThemeColorItem(
                    2131755674, 2131952642, 14, 0, 2131231544,
                    ColorParser.parseColor("#E6FFFFFF"),
                    ColorParser.parseColor("#73FFFFFF"),
                    false, 2131755652, 2131755664
                ),
                ThemeColorItem(
                    2131755675, 2131952135, 8,
                    ColorParser.parseColor("#2B5559"),
                    0,
                    ColorParser.parseColor("#E6FFFFFF"),
                    ColorParser.parseColor("#73FFFFFF"),
                    false, 2131755653, 2131755664
                ),
                ThemeColorItem(
                    2131755676, 2131951818, 10,
                    ColorParser.parseColor("#62554E"),
                    0,
                    ColorParser.parseColor("#E6FFFFFF"),
                    ColorParser.parseColor("#73FFFFFF"),
                    false, 2131755654, 2131755664
                ),
                ThemeColorItem(
                    2131755677, 2131953037, 11,
                    ColorParser.parseColor("#957475"),
                    0,
                    ColorParser.parseColor("#E6FFFFFF"),
                    ColorParser.parseColor("#73FFFFFF"),
                    false, 2131755655, 2131755664
                ),
                ThemeColorItem(
                    2131755667, 2131952511, 9,
                    ColorParser.parseColor("#503AAD"),
                    0,
                    ColorParser.parseColor("#E6FFFFFF"),
                    ColorParser.parseColor("#73FFFFFF"),
                    false, 2131755645, 2131755664
                ),
                ThemeColorItem(
                    2131755668, 2131953163, 12,
                    ColorParser.parseColor("#C6C3B9"),
                    0,
                    ColorParser.parseColor("#383734"),
                    ColorParser.parseColor("#73383734"),
                    false, 2131755646, 2131755660
                ),
                ThemeColorItem(2131755669, 2131953173, 0, 2131100720, 0, 2131099837, 2131100726, true, 2131755647, 2131755661)
            )
        )
}
