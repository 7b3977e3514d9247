/*
 * Declares an empty marker class that carries no data or behavior.
 */
package pro.caldedex.androidapp.data

class AISearchUpdateEvent
