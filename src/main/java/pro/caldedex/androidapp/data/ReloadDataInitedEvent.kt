/*
 * Has no fields, so only the type of an instance carries meaning.
 */
package pro.caldedex.androidapp.data

class ReloadDataInitedEvent
