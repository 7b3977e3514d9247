/*
 * Supplies a fixed catalogue of theme colour choices as ThemeColorItem values. Each value pairs
 * image, string and drawable resource ids with ARGB colours parsed from hex strings. The catalogue
 * is exposed through a getter on an instance that holds no fields, so there is no shared state and
 * no call order to keep, and every instance yields equal content. A companion constant sits
 * alongside the list but is neither derived from it nor read by it.
 */
package unnamed

import android.graphics.Color
import pro.caldedex.androidapp.R

/**
 * The twelve entries share one pattern, with two exceptions. The first entry has a string id and
 * false, and every other argument is zero. The middle ten set exactly one of the fourth and fifth
 * arguments: either a parsed colour with 0 for the drawable, or 0 with a drawable resource. Their
 * sixth and seventh arguments are a colour and a more transparent copy of it. For example, #412A17
 * pairs with #73412A17, whose alpha is 0x73, 115 of 255 or about 45 percent, while #E6FFFFFF is
 * white at 230 of 255, about 90 percent. The last entry is the only one passing true, and in those
 * colour positions it passes R.color resource ids rather than parsed values. The third argument
 * runs out of list order, for example 2, 4, 5 and then 14 before 8. Both the first and last
 * entries use 0 there, so it is neither a position nor a unique key. Several entries reuse one
 * share image, so that field is not unique either.
 */
class ThemeColorRepository {
    companion object {
        /**
         * A compile-time constant, read as ThemeColorRepository.slotCount without an instance. Its
         * value of 8 is not tied to the twelve entries of themeColorItems, so changing one leaves
         * the other as it is.
         */
        const val slotCount = 8
    }

    // Built afresh on every access; one entry per selectable theme colour.
    val themeColorItems: List<ThemeColorItem>
        get() = listOf(
            *arrayOf(
                ThemeColorItem(0, R.string.theme_color_repository_text, 0, 0, 0, 0, 0, false, 0, 0),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_1, R.string.color_scheme_repository_description_13, 2, 0, R.drawable.shape_widget_mark_vintage_yellow,
                    Color.parseColor("#412A17"),
                    Color.parseColor("#73412A17"),
                    false, R.mipmap.widget_mark_header_template_1, R.mipmap.widget_mark_share_template_1
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_2, R.string.color_scheme_repository_description_12, 4, 0, R.drawable.shape_widget_mark_vintage_grey,
                    Color.parseColor("#1E1F1F"),
                    Color.parseColor("#731E1F1F"),
                    false, R.mipmap.widget_mark_header_template_2, R.mipmap.widget_mark_share_template_2
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_3, R.string.color_scheme_repository_description_3, 5,
                    Color.parseColor("#FFFEFA"),
                    0,
                    Color.parseColor("#595448"),
                    Color.parseColor("#99595448"),
                    false, R.mipmap.widget_mark_header_template_3, R.mipmap.widget_mark_share_template_3
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_4, R.string.color_scheme_repository_description_4, 6,
                    Color.parseColor("#171511"),
                    0,
                    Color.parseColor("#A8946C"),
                    Color.parseColor("#99A8946C"),
                    false, R.mipmap.widget_mark_header_template_4, R.mipmap.widget_mark_share_template_3
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_5, R.string.color_scheme_repository_description_8, 7, 0, R.drawable.shape_widget_mark_ocean_blue,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, R.mipmap.widget_mark_header_template_5, R.mipmap.widget_mark_share_template_5
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_6, R.string.color_scheme_repository_description_7, 14, 0, R.drawable.shape_widget_mark_midnight_blue,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, R.mipmap.widget_mark_header_template_6, R.mipmap.widget_mark_share_template_5
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_7, R.string.color_scheme_repository_description_5, 8,
                    Color.parseColor("#2B5559"),
                    0,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, R.mipmap.widget_mark_header_template_7, R.mipmap.widget_mark_share_template_5
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_8, R.string.color_scheme_repository_description, 10,
                    Color.parseColor("#62554E"),
                    0,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, R.mipmap.widget_mark_header_template_8, R.mipmap.widget_mark_share_template_5
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_9, R.string.color_scheme_repository_description_9, 11,
                    Color.parseColor("#957475"),
                    0,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, R.mipmap.widget_mark_header_template_9, R.mipmap.widget_mark_share_template_5
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_10, R.string.color_scheme_repository_description_6, 9,
                    Color.parseColor("#503AAD"),
                    0,
                    Color.parseColor("#E6FFFFFF"),
                    Color.parseColor("#73FFFFFF"),
                    false, R.mipmap.widget_mark_header_template_10, R.mipmap.widget_mark_share_template_5
                ),
                ThemeColorItem(
                    R.mipmap.widget_mark_template_11, R.string.color_scheme_repository_description_10, 12,
                    Color.parseColor("#C6C3B9"),
                    0,
                    Color.parseColor("#383734"),
                    Color.parseColor("#73383734"),
                    false, R.mipmap.widget_mark_header_template_11, R.mipmap.widget_mark_share_template_11
                ),
                ThemeColorItem(R.mipmap.widget_mark_template_12, R.string.color_scheme_repository_description_11, 0, R.color.white_bg, 0, R.color.content_heavy, R.color.widget_minimal_title, true, R.mipmap.widget_mark_header_template_12, R.mipmap.widget_mark_share_template_12)
            )
        )
}
