/*
 * Initialises ARouter, then registers this module's generated root and provider index classes and
 * a hand-made route for MogoServiceApis, so lookups by path and by interface both resolve in
 * tests.
 */
package com.pridator.module.guide.example

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.pridator.commons.AbsMogoApplication
import com.pridator.service.MogoServiceApis

/** The launcher's part: ARouter with this module's routes (by name, as no dex is scanned here) and its service. */
class GuideHostApp : AbsMogoApplication() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        // LogisticsCenter's register is not public, so it is fetched by reflection and made
        // accessible; it is static, hence the null receiver below.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        for (kind in listOf("Root", "Providers")) {
            // The escaped dollar signs stay literal and only kind is filled in, so Root gives
            // ARouter$$Root$$mogomoduleguide.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$mogomoduleguide")
        }
        ARouter.getInstance().addRouteGroup {
            // A provider route under /mogoservice/apis in group mogoservice, with no parameter
            // types; -1 and Int.MIN_VALUE fill priority and extra.
            it["/mogoservice/apis"] = RouteMeta.build(RouteType.PROVIDER, MogoServiceApis::class.java, "/mogoservice/apis", "mogoservice", null, -1, Int.MIN_VALUE)
        }
    }
}
