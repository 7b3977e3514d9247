/*
 * Empty event class: it holds no fields, so only its type carries meaning.
 */
package pro.caldedex.androidapp.data

class ActionSelectUpdateEvent
