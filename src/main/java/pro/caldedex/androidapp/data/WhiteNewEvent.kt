/*
 * Declares an empty class that has no fields or methods.
 */
package pro.caldedex.androidapp.data

class WhiteNewEvent {}
