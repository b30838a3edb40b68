// Stand-in for the launcher's base Application, which no registry serves.
package com.pridator.commons

import android.app.Application

abstract class AbsMogoApplication : Application() {
    init {
        app = this
    }

    companion object {
        private lateinit var app: AbsMogoApplication

        @JvmStatic
        fun getApp(): AbsMogoApplication = app
    }
}
