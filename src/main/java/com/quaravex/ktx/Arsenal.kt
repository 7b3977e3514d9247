package com.quaravex.ktx

import android.app.Application

/**
 * Holds the application for the extensions that need a context of their own.
 */
object Arsenal {

    lateinit var app: Application
        private set

    fun init(app: Application) {
        this.app = app
    }
}
