// Stand-in for the launcher's analytics interface.
package com.pridator.service.analytics

interface IMogoAnalytics {
    fun track(eventType: String, data: Map<String, Any?>?)
}
