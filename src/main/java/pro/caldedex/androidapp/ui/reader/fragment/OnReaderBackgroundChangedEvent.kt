package pro.caldedex.androidapp.ui.reader.fragment

/**
 * The reader background changed (the theme popup posts it on the bus); the article page takes the
 * new background from its view model. One class under two names: data.OnReaderBackgroundChangedEvent
 * is the one the theme popup posts, so the article's collector matches it.
 */
typealias OnReaderBackgroundChangedEvent = pro.caldedex.androidapp.data.OnReaderBackgroundChangedEvent
