/*
 * Event carrying a list of search engine id strings for receivers.
 */
package pro.caldedex.androidapp.data

class SearchEnginesUpdateEvent(val engineIds: List<String>)
