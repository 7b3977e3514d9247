package pro.caldedex.androidapp.ui.reader

/**
 * "A font was added" on the bus. One class serves every poster and collector (the reader's font
 * card and article page, the theme page's font list, the home read tab, the font picker): the bus
 * matches events by their exact class, so a second class of this name would never meet the
 * collectors of the first.
 */
typealias AddFontEvent = pro.caldedex.androidapp.data.AddFontEvent
