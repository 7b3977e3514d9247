/*
 * Declares an empty class with no fields, so instances carry only their type.
 */
package pro.caldedex.androidapp.data

class TTSStopReadingEvent
