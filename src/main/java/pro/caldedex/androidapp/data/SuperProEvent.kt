/*
 * Holds a single description string as its only read-only property.
 */
package pro.caldedex.androidapp.data

class SuperProEvent(val desc: String)
