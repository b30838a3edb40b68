// Stand-in for the launcher's logger: android.util.Log.
package com.pridator.utils.logger

import android.util.Log

object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
