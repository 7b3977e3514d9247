/*
 * Supplies two fixed theme entries, a light one selected by default and a dark one, each pairing
 * resource ids with colors parsed from hex strings, where eight-digit values such as "#73FFFFFF"
 * carry alpha first. The getter builds a fresh list on every access, so edits to one returned list
 * never reach the next.
 */
package unnamed

import androidx.core.graphics.toColorInt

class ApiRepository {

    // Builds the list of group items and numbers their positions starting at 1.
    val groupItems: List<GroupItem>
        get() = arrayListOf(
            GroupItem(
                id = 2131755011,
                backgroundColor = "#D1CEC0".toColorInt(),
                isSelected = true,
                themeIconResId = 2131231464,
                searchBackgroundColor = "#FFFDF2".toColorInt(),
                searchIconColor = "#A9AAAB".toColorInt(),
                titleSelectedResId = 2131755574,
                titleDeselectedResId = 2131755575,
                titleSelectedColor = "#191919".toColorInt(),
                titleDeselectedColor = "#6A6A6B".toColorInt(),
                descSelectedColor = "#6A6A6B".toColorInt()
            ),
            GroupItem(
                id = 2131755012,
                backgroundColor = "#121212".toColorInt(),
                isSelected = false,
                themeIconResId = 2131231465,
                searchBackgroundColor = "#222222".toColorInt(),
                searchIconColor = "#73FFFFFF".toColorInt(),
                titleSelectedResId = 2131755576,
                titleDeselectedResId = 2131755577,
                titleSelectedColor = "#D9FFFFFF".toColorInt(),
                titleDeselectedColor = "#A6FFFFFF".toColorInt(),
                descSelectedColor = "#99FFFFFF".toColorInt()
            )
        ).apply {
            // Numbering runs after both items exist, giving the light entry position 1 and the
            // dark entry 2; apply returns the numbered list itself.
            forEachIndexed { index, groupItem ->
                groupItem.position = index + 1
            }
        }

}
