/*
 * Keeps guide state in shared preferences: a flag that the guide has finished and the time of the
 * last guide record.
 */
package com.pridator.module.guide.util

import com.pridator.commons.AbsMogoApplication
import com.pridator.module.common.utils.SPConst
import com.pridator.utils.storage.SharedPrefsMgr

object SharedPreferenceUtil {
    /**
     * Reads false until setGuideFinish has stored true.
     */
    fun hasGuide(): Boolean {
        return SharedPrefsMgr.getInstance(AbsMogoApplication.getApp()).getBoolean(
            SPConst.getSpGuide(),
            false)
    }
    fun setGuideFinish(){
        SharedPrefsMgr.getInstance(AbsMogoApplication.getApp()).putBoolean(SPConst.getSpGuide(),true)
    }
    fun setGuideRecord(){
        // Stores the current time in milliseconds since the epoch.
        SharedPrefsMgr.getInstance(AbsMogoApplication.getApp()).putLong(SPConst.getSPGuideRecord(),System.currentTimeMillis())
    }
}
