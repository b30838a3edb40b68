/*
 * Sends analytics events to a service found through ARouter. The service is cached after the first
 * successful lookup, and the three constants are event and field names.
 */
package com.pridator.module.guide.util

import com.alibaba.android.arouter.launcher.ARouter
import com.pridator.service.IMogoServiceApis
import com.pridator.service.analytics.IMogoAnalytics

object AnalyticsUtil {

    const val INVOKE_TRACK_PLAY_PASS_ID = "v2x_play_pass"
    const val INVOKE_TRACK_PASS_TIME = "pass_time"
    const val INVOKE_TRACK_PLAY_TIME = "play_time"

    /**
     * Stays null until a lookup returns an IMogoServiceApis.
     */
    private var trackRouter:IMogoAnalytics? = null

    /**
     * Callers that omit data send an empty map.
     */
    fun track(eventType: String, data: Map<String, Any?>? = HashMap()){
        // Resolve the analytics service lazily through ARouter
        if (trackRouter == null) {
            ARouter.getInstance().build("/mogoservice/apis").navigation()?.let {
                if (it is IMogoServiceApis) {
                    trackRouter = it.analyticsApi
                }
            }
        }
        // If the lookup failed, trackRouter is still null here and this throws
        // NullPointerException.
        trackRouter!!.track(eventType, data)
    }
}
