package pro.caldedex.androidapp.extensions

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineListWidgetCache
import unnamed.getAppString

/**
 * The title of a home list type, as the widgets name them: inbox (1), starred (2), memos (3),
 * untagged (4). Tag (6) and folder (7) lists take their title from the tag or folder, so they and
 * unknown types get the "unknown" text.
 */
fun getHomeDataTypeTitle(type: Int): String {
    val index = EngineListWidgetCache.TYPES.indexOf(type)
    return (if (index >= 0) EngineListWidgetCache.TITLES[index] else null) ?: getAppString(R.string.unknown)
}
