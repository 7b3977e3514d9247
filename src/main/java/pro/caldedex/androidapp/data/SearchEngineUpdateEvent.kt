/*
 * Payload-free event class; only its type carries meaning to receivers.
 */
package pro.caldedex.androidapp.data

class SearchEngineUpdateEvent
