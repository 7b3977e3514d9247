/*
 * Declares an empty class with no fields, methods or constructor arguments.
 */
package pro.caldedex.androidapp.ui.main

class Logout
