/*
 * Derives display values from SearchEngine records and plain values: a card icon for each type
 * code, reading time, and a local article URL that can be added to or removed from UrlNoCache,
 * plus a home section title for each code and a color from a hex string.
 */
package pro.caldedex.androidapp.extensions

import android.graphics.Color
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.db.registry.UrlNoCache
import pro.caldedex.androidapp.utils.resString
import kotlin.math.ceil
import kotlin.math.max

val SearchEngine.typeIconRes: Int
    get() = when (type) {
        // Type 0 depends on articleName: null or blank gives the link icon, otherwise the article
        // icon.
        0 -> {
            if (articleName.isNullOrBlank())
                R.mipmap.icon_cardtype_link
            else
                R.mipmap.icon_cardtype_article
        }
        1 -> R.mipmap.icon_cardtype_cut
        2 -> R.mipmap.icon_cardtype_note
        3 -> R.mipmap.icon_cardtype_image
        4 -> R.mipmap.icon_cardtype_audio
        5 -> R.mipmap.icon_cardtype_video
        6 -> R.mipmap.icon_cardtype_file
        else -> R.mipmap.icon_cardtype_link
    }

// Reading time at 300 words per minute, at least one minute
val SearchEngine.articleReadTimeMinutes: Int
    get() = max(1, ceil(articleWordCount.toFloat() / 300).toInt())

val SearchEngine.localArticleUrl: String?
    get() = if (articleName.isNullOrBlank())
        null
    else
        "${AppConstants.ARTICLE_PREF_URL}${articleName}"

/**
 * When articleName is null or blank, localArticleUrl is null, so this call and removeFromNoCache
 * leave UrlNoCache unchanged.
 */
fun SearchEngine.addToNoCache() {
    localArticleUrl?.let { UrlNoCache.add(it) }
}

fun SearchEngine.removeFromNoCache() {
    localArticleUrl?.let { UrlNoCache.remove(it) }
}

/**
 * Only codes 1 to 4 have a title; any other code gives an empty string.
 */
val Int.homeDataTypeTitle: String
    get() = when (this) {
        1 -> R.string.main_inbox.resString
        2 -> R.string.main_all.resString
        3 -> R.string.main_star.resString
        4 -> R.string.main_today.resString
        else -> ""
    }


val String.colorInt: Int
    get() {
        // The prefix is stripped and added back, so "ff0000" and "#ff0000" both parse; parseColor
        // throws IllegalArgumentException on a string it cannot read.
        return Color.parseColor("#${removePrefix("#")}")
    }
