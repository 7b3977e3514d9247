/*
 * Pairs an engine id with a read flag; instances compare by identity.
 */
package pro.caldedex.androidapp.data

class VisitEngineReadEvent(val engineId: String, val isRead: Boolean)
