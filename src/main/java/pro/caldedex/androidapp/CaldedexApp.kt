/*
 * Declares one onCreate hook that receives the Application to initialize.
 */
package pro.caldedex.androidapp

import android.app.Application

interface CaldedexApp {
    fun onCreate(app: Application)
}
