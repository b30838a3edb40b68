/*
 * On each resume, as when the pager comes back to it, this page resets the container's arrows and
 * speaks its prompt anew; the end of that prompt is what moves the pager on.
 */
package com.pridator.module.guide.guide

import com.pridator.commons.mvp.IView
import com.pridator.commons.mvp.MvpFragment
import com.pridator.commons.mvp.Presenter
import com.pridator.commons.voice.IMogoVoiceCmdCallBack
import com.pridator.module.guide.R
import com.pridator.module.guide.fragment.GuideFragment
import com.pridator.module.guide.util.breakOffSpeak
import com.pridator.module.guide.util.speak

/**
 * Page one of the guide. It hides the left arrow and moves on once the spoken prompt ends.
 */
class GuideStageOneFragment(private val containerFragment: GuideFragment) : MvpFragment<IView, Presenter<IView>>() {

    /**
     * Reuses page two's nested presenter type.
     */
    override fun createPresenter(): Presenter<IView> = GuideStageTwoFragment.GuideCardPresenter(this)

    override fun getLayoutId(): Int = R.layout.module_guide_item_stage_one

    override fun initViews() {}

    override fun onResume() {
        super.onResume()

        containerFragment.invisibleLeft()
        containerFragment.visibleRight()
        // Cuts off a prompt still playing, such as the previous page's, before this one starts.
        breakOffSpeak(context!!)
        speak(context!!,context!!.resources.getString(R.string.module_guide_voice_page_one),object : IMogoVoiceCmdCallBack{
            override fun onSpeakEnd(speakText: String?) {
                // The prompt can end after this page's view is hidden or gone, and then it must
                // not move the pager.
                if (!isVisible){
                    return
                }
                containerFragment.moveToNext()
            }
        })
    }
}
