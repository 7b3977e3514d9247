/*
 * Has no fields, so an instance is only a signal marked by its type.
 */
package pro.caldedex.androidapp.data

class EngineNumUpdateEvent
