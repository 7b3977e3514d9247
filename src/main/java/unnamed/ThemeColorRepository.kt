package unnamed

import android.graphics.Color

/**
 * Position in themeColorItems is not the third constructor argument. The list runs 7, 14, 8, and
 * the first and last entries both pass 0. Each parsed colour pair repeats its first string's last
 * six hex digits in the second, prefixed with "73" or "99". The first entry is all zeros and
 * false. Only the last entry passes true, and it passes its colours as plain numbers rather than
 * parsed strings.
 */
class ThemeColorRepository {
    companion object {
        /**
         * A const value is inlined into each caller at compile time, so changing it requires
         * recompiling those callers.
         */
        const val slotCount = 8
    }

    // Built afresh on every access; one entry per selectable theme colour.
    val themeColorItems: List<ThemeColorItem>
        get() = listOf(
            *arrayOf(
                ThemeColorItem(0, 2131953151, 0, 0, 0, 0, 0, false, 0, 0),
                ThemeColorItem(
                    2131755666, 2131953296, 2, 0, 2131231547,
                    Color.parseColor("#412A17"),
                    Color.parseColor("#73412A17"),
                    false, 2131755644, 2131755659
                ),
                ThemeColorItem(
                    2131755670, 2131953295, 4, 0, 2131231546,
                    Color.parseColor("#1E1F1F"),
                    Color.parseColor("#731E1F1F"),
                    false, 2131755648, 2131755662
                ),
                ThemeColorItem(
                    2131755671, 2131951894, 5,
                    Color.parseColor("#FFFEFA"),
                    0,
                    Color.parseColor("#595448"),
                    Color.parseColor("#99595448"),
                    false, 2131755649, 2131755663
                ),
                ThemeColorItem(
                    2131755672, 2131952134, 6,
                    Color.parseColor("#171511"),
                    0,
                    Color.parseColor("#A8946C"),
                    Color.parseColor("#99A8946C"),
                    false, 2131755650, 2131755663
                ),
                ThemeColorItem(
                    2131755673, 2131952764, 7, 0, 2131231545,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, 2131755651, 2131755664
                ),
                ThemeColorItem(
                    2131755674, 2131952642, 14, 0, 2131231544,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, 2131755652, 2131755664
                ),
                ThemeColorItem(
                    2131755675, 2131952135, 8,
                    Color.parseColor("#2B5559"),
                    0,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, 2131755653, 2131755664
                ),
                ThemeColorItem(
                    2131755676, 2131951818, 10,
                    Color.parseColor("#62554E"),
                    0,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, 2131755654, 2131755664
                ),
                ThemeColorItem(
                    2131755677, 2131953037, 11,
                    Color.parseColor("#957475"),
                    0,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, 2131755655, 2131755664
                ),
                ThemeColorItem(
                    2131755667, 2131952511, 9,
                    Color.parseColor("#503AAD"),
                    0,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, 2131755645, 2131755664
                ),
                ThemeColorItem(
                    2131755668, 2131953163, 12,
                    Color.parseColor("#C6C3B9"),
                    0,
                    Color.parseColor("#383734"),
                    Color.parseColor("#73383734"),
                    false, 2131755646, 2131755660
                ),
                ThemeColorItem(2131755669, 2131953173, 0, 2131100720, 0, 2131099837, 2131100726, true, 2131755647, 2131755661)
            )
        )
}
