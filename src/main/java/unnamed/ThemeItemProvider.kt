/*
 * Builds a fixed, ordered list of fifteen SimpleItem entries from resource ids, colors parsed from
 * hex strings, ThemeResources lookups and strings fetched through getAppString. getItemList reads
 * the shared App.activityRef, creates every entry in one arrayListOf call, then stamps each
 * entry's position from its index. Nothing is cached, so each call allocates new items and repeats
 * every color parse, lookup and string fetch. Each entry passes the same id to
 * ThemeResources.forThemeId twice, and seven entries share id 2, so those entries get equal values
 * for both arguments. The order of the literal entries alone decides each item's position.
 */
package unnamed

import android.graphics.Color
import pro.caldedex.androidapp.App

/**
 * Has no fields, so all instances behave the same and every call to getItemList depends only on
 * the state reachable through App.activityRef and the resource lookups it makes.
 */
class ThemeItemProvider {

    // Builds the theme preview items; each item is numbered from 1 in list order.
    fun getItemList(): List<SimpleItem> {
        // The reference is read once per call, but getAppContext is called again inside each
        // entry's getColor, so all fifteen entries resolve the same color id against whatever
        // context that object returns while the list is being built.
        val app = App.activityRef
        // Color.parseColor reads six-digit strings as opaque and eight-digit ones with the first
        // pair as alpha, so #80FFFFFF is white at alpha 0x80 out of 0xFF, about half opacity. A
        // malformed string would throw IllegalArgumentException and no list would be returned. In
        // every entry the fifth and sixth arguments hold either a parsed color beside 0 or 0
        // beside a resource id. The apply block runs after all entries exist and sets position to
        // index plus one: the first entry gets 1, the fifteenth gets 15, and inserting an entry
        // shifts every later position.
        return arrayListOf(
            SimpleItem(
                2131755038, 2131755051,
                getColor(2131099765, app.getAppContext()),
                true, Color.parseColor("#FFFFFF"), 0, Color.parseColor("#191919"), 0,
                ThemeResources.forThemeId(1),
                ThemeResources.forThemeId(1),
                Color.parseColor("#6A6A6B"), Color.parseColor("#80191919"), Color.parseColor("#A6191919"),
                getAppString(2131953173)
            ),
            SimpleItem(
                2131755052, 2131755053,
                getColor(2131099765, app.getAppContext()),
                false, Color.parseColor("#2B2D2E"), 0, Color.parseColor("#FFFFFF"), 0,
                ThemeResources.forThemeId(2),
                ThemeResources.forThemeId(2),
                Color.parseColor("#80FFFFFF"), Color.parseColor("#80FFFFFF"), Color.parseColor("#A6FFFFFF"),
                getAppString(2131953173)
            ),
            SimpleItem(
                2131755054, 2131755055,
                getColor(2131099765, app.getAppContext()),
                true, 0, 2131231491, Color.parseColor("#412A17"), 0,
                ThemeResources.forThemeId(3),
                ThemeResources.forThemeId(3),
                Color.parseColor("#4B2400"), Color.parseColor("#CC412A17"), Color.parseColor("#CC412A17"),
                getAppString(2131953296)
            ),
            SimpleItem(
                2131755043, 2131755044,
                getColor(2131099765, app.getAppContext()),
                false, Color.parseColor("#F5F1E4"), 0, Color.parseColor("#191919"), 0,
                ThemeResources.forThemeId(12),
                ThemeResources.forThemeId(12),
                Color.parseColor("#6A6A6B"), Color.parseColor("#191919"), Color.parseColor("#A5191919"),
                getAppString(2131951868)
            ),
            SimpleItem(
                2131755045, 2131755046,
                getColor(2131099765, app.getAppContext()),
                true, 0, 2131231490, Color.parseColor("#323333"), 0,
                ThemeResources.forThemeId(13),
                ThemeResources.forThemeId(13),
                Color.parseColor("#99323333"), Color.parseColor("#CC323333"), Color.parseColor("#323333"),
                getAppString(2131953295)
            ),
            SimpleItem(
                2131755047, 2131755048,
                getColor(2131099765, app.getAppContext()),
                false, Color.parseColor("#FFFEFA"), 0, Color.parseColor("#696355"), 2131755115,
                ThemeResources.forThemeId(14),
                ThemeResources.forThemeId(14),
                Color.parseColor("#E5696355"), Color.parseColor("#E5696355"), Color.parseColor("#696355"),
                getAppString(2131951894)
            ),
            SimpleItem(
                2131755049, 2131755050,
                getColor(2131099765, app.getAppContext()),
                false, Color.parseColor("#171511"), 0, Color.parseColor("#BFAD8A"), 2131755116,
                ThemeResources.forThemeId(15),
                ThemeResources.forThemeId(15),
                Color.parseColor("#80A8946C"), Color.parseColor("#99A8946C"), Color.parseColor("#A8946C"),
                getAppString(2131952134)
            ),
            SimpleItem(
                2131755056, 2131755057,
                getColor(2131099765, app.getAppContext()),
                false, 0, 2131231492, Color.parseColor("#FFFFFF"), 0,
                ThemeResources.forThemeId(2),
                ThemeResources.forThemeId(2),
                Color.parseColor("#80FFFFFF"), Color.parseColor("#99FFFFFF"), Color.parseColor("#A6FFFFFF"),
                getAppString(2131952764)
            ),
            SimpleItem(
                2131755058, 2131755059,
                getColor(2131099765, app.getAppContext()),
                false, Color.parseColor("#2B5559"), 0, Color.parseColor("#FFFFFF"), 0,
                ThemeResources.forThemeId(2),
                ThemeResources.forThemeId(2),
                Color.parseColor("#80FFFFFF"), Color.parseColor("#99FFFFFF"), Color.parseColor("#A6FFFFFF"),
                getAppString(2131952135)
            ),
            SimpleItem(
                2131755060, 2131755061,
                getColor(2131099765, app.getAppContext()),
                false, Color.parseColor("#503AAD"), 0, Color.parseColor("#FFFFFF"), 0,
                ThemeResources.forThemeId(2),
                ThemeResources.forThemeId(2),
                Color.parseColor("#80FFFFFF"), Color.parseColor("#99FFFFFF"), Color.parseColor("#A6FFFFFF"),
                getAppString(2131952511)
            ),
            SimpleItem(
                2131755062, 2131755063,
                getColor(2131099765, app.getAppContext()),
                false, Color.parseColor("#62554E"), 0, Color.parseColor("#FFFFFF"), 0,
                ThemeResources.forThemeId(2),
                ThemeResources.forThemeId(2),
                Color.parseColor("#80FFFFFF"), Color.parseColor("#99FFFFFF"), Color.parseColor("#A6FFFFFF"),
                getAppString(2131951818)
            ),
            SimpleItem(
                2131755064, 2131755065,
                getColor(2131099765, app.getAppContext()),
                false, Color.parseColor("#957475"), 0, Color.parseColor("#FFFFFF"), 0,
                ThemeResources.forThemeId(2),
                ThemeResources.forThemeId(2),
                Color.parseColor("#80FFFFFF"), Color.parseColor("#99FFFFFF"), Color.parseColor("#A6FFFFFF"),
                getAppString(2131953037)
            ),
            SimpleItem(
                2131755066, 2131755067,
                getColor(2131099765, app.getAppContext()),
                true, Color.parseColor("#C6C3B9"), 0, Color.parseColor("#383734"), 0,
                ThemeResources.forThemeId(9),
                ThemeResources.forThemeId(9),
                Color.parseColor("#E54D4B47"), Color.parseColor("#99383734"), Color.parseColor("#A6383734"),
                getAppString(2131953163)
            ),
            SimpleItem(
                2131755039, 2131755040,
                getColor(2131099765, app.getAppContext()),
                false, 0, 2131231488, Color.parseColor("#FFFFFF"), 2131755114,
                ThemeResources.forThemeId(2),
                ThemeResources.forThemeId(2),
                Color.parseColor("#80FFFFFF"), Color.parseColor("#99FFFFFF"), Color.parseColor("#A6FFFFFF"),
                getAppString(2131951868)
            ),
            SimpleItem(
                2131755041, 2131755042,
                getColor(2131099765, app.getAppContext()),
                false, 0, 2131231489, Color.parseColor("#FFFFFF"), 0,
                ThemeResources.forThemeId(11),
                ThemeResources.forThemeId(11),
                Color.parseColor("#66FFFFFF"), Color.parseColor("#99FFFFFF"), Color.parseColor("#A6FFFFFF"),
                getAppString(2131952642)
            )
        ).apply { forEachIndexed { i, item -> item.position = i + 1 } }
    }

}
