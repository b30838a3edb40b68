/*
 * Lets the host find the guide through ARouter, by route path or as an IMogoModuleProvider;
 * showing hands straight to GuideBizManager, and init does nothing.
 */
package com.pridator.module.guide

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridator.service.module.IMogoModuleProvider

@Route(path = GuideConstant.PATH_GUIDE_FRAGMENT)
class MogoGuideProvider : IMogoModuleProvider {
    override fun init(context: Context?) {}

    override fun showFragment(activity: FragmentActivity, containerId: Int, authorize: () -> Unit) {
        GuideBizManager.addGuideFragmentToStack(activity, containerId, authorize)
    }
}
