package pro.caldedex.androidapp.ui.reader.fragment

/**
 * The font card's "add font" row; the article's bus collector (ArticleFragmentDelegate) opens the
 * font picker for it unless it comes from the share card (isShare).
 */
class ImportFontActionEvent(
    val isShare: Boolean
)
