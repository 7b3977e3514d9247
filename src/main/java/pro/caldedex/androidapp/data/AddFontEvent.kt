/*
 * Event holding one Font, exposed read-only through the font property.
 */
package pro.caldedex.androidapp.data

import pro.caldedex.androidapp.db.Font

class AddFontEvent(val font: Font)
