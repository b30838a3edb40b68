// Stand-in for the launcher's service at "/mogoservice/apis": its interface, and the service, whose
// analytics log each event.
package com.pridator.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.pridator.service.analytics.IMogoAnalytics
import com.pridator.utils.logger.Logger

interface IMogoServiceApis : IProvider {
    val analyticsApi: IMogoAnalytics
}

class MogoServiceApis : IMogoServiceApis {
    override val analyticsApi = object : IMogoAnalytics {
        override fun track(eventType: String, data: Map<String, Any?>?) = Logger.d("MogoAnalytics", "$eventType $data")
    }

    override fun init(context: Context?) {}
}
