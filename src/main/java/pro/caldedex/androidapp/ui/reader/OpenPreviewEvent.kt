package pro.caldedex.androidapp.ui.reader

import pro.caldedex.androidapp.db.Font

/**
 * Asks the theme page to open the preview of a custom font (FontPreviewActivity: sample text,
 * rename and delete).
 */
class OpenPreviewEvent(val font: Font)
