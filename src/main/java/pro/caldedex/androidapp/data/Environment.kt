/*
 * Names two environments, DEV and PROD, as plain constants without fields.
 */
package pro.caldedex.androidapp.data

enum class Environment { DEV, PROD }
