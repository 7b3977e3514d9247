/*
 * Carries no data; only its type distinguishes it from other events.
 */
package pro.caldedex.androidapp.data

class ReaderEngineIdsChangeEvent
