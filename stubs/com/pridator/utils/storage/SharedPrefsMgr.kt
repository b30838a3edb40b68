// Stand-in for the launcher's preference store: one SharedPreferences file.
package com.pridator.utils.storage

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsMgr private constructor(private val prefs: SharedPreferences) {
    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = SharedPrefsMgr(context.getSharedPreferences("mogo_prefs", Context.MODE_PRIVATE))
    }
}
