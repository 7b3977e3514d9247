package pro.caldedex.androidapp.extensions

/**
 * The title of a home list type, as its loaders read the type (DataExtension's homeDataTypeTitle):
 * inbox (1), all (2), starred (3), today (4); other types take their title from their folder, tag
 * or smart folder, and get an empty one here.
 */
fun getHomeDataTypeTitle(type: Int): String = type.homeDataTypeTitle
