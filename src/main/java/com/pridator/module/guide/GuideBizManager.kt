/*
 * Gates the first-run guide. Adding stores the host's authorize step, then runs it at once if
 * preferences mark the guide done, or else adds a GuideFragment to the container. Removal drops
 * that fragment and writes the done flag and record. Each stored step runs at most once, through
 * invokeAuthorize.
 */
package com.pridator.module.guide

import androidx.fragment.app.FragmentActivity
import com.pridator.module.guide.fragment.GuideFragment
import com.pridator.module.guide.util.SharedPreferenceUtil

object GuideBizManager {
    private var authorize: (() -> Unit)? = null
    private var guideFragment: GuideFragment? = null

    fun addGuideFragmentToStack(activity: FragmentActivity, containerId: Int, authorize: () -> Unit) {
        this.authorize = authorize
        if (SharedPreferenceUtil.hasGuide()) {
            invokeAuthorize()
            return
        }
        guideFragment = GuideFragment().also {
            activity.supportFragmentManager.beginTransaction().add(containerId, it, GuideConstant.PATH_GUIDE_MODULE_NAME).commit()
        }
    }

    // Only the first call after a show acts; the guide's own teardown calls it again.
    fun removeGuideFragmentToStack() {
        val fragment = guideFragment ?: return
        guideFragment = null
        fragment.fragmentManager?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss()
        SharedPreferenceUtil.setGuideFinish()
        SharedPreferenceUtil.setGuideRecord()
    }

    fun invokeAuthorize() {
        // Cleared before the call, so repeat calls do nothing.
        val step = authorize
        authorize = null
        step?.invoke()
    }
}
