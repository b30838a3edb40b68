/*
 * Last page: each resume shows the left arrow and speaks the page-three prompt with no end
 * callback, so unlike page one it never turns the page by itself.
 */
package com.pridator.module.guide.guide

import com.pridator.commons.mvp.IView
import com.pridator.commons.mvp.MvpFragment
import com.pridator.commons.mvp.Presenter
import com.pridator.module.guide.R
import com.pridator.module.guide.fragment.GuideFragment
import com.pridator.module.guide.util.breakOffSpeak
import com.pridator.module.guide.util.speak

/**
 * Last page of the guide. It hides the right arrow, so the button reads the finish text.
 */
class GuideStageThreeFragment(private val containerFragment: GuideFragment) : MvpFragment<IView, Presenter<IView>>() {

    /**
     * Shares page two's nested presenter type.
     */
    override fun createPresenter(): Presenter<IView> = GuideStageTwoFragment.GuideCardPresenter(this)

    override fun getLayoutId(): Int = R.layout.module_guide_item_stage_three

    override fun initViews() {}

    override fun onResume() {
        super.onResume()

        containerFragment.visibleLeft()
        containerFragment.invisibleRight()
        breakOffSpeak(context!!)
        speak(context!!,context!!.resources.getString(R.string.module_guide_voice_page_three),null)
    }
}
