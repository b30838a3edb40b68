/*
 * Supplies the three guide pages to the ViewPager2, each given the containing GuideFragment so it
 * can set the arrows and turn pages.
 */
package com.pridator.module.guide.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pridator.module.guide.guide.GuideStageOneFragment
import com.pridator.module.guide.guide.GuideStageThreeFragment
import com.pridator.module.guide.guide.GuideStageTwoFragment

class GuideAdapter(private val containerFragment: GuideFragment) : FragmentStateAdapter(containerFragment) {
    override fun getItemCount(): Int = 3

    /**
     * Any position past 1 yields page three; with the count of 3, only position 2 reaches it.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> GuideStageOneFragment(containerFragment)
        1 -> GuideStageTwoFragment(containerFragment)
        else -> GuideStageThreeFragment(containerFragment)
    }
}
