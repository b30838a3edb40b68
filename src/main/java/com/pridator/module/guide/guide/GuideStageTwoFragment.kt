/*
 * Shows the second guide page inside a container GuideFragment. Each time the page resumes, it
 * shows the container's left and right controls, stops any current speech, speaks this page's
 * prompt, and asks the container to move to the next page when the prompt ends. The background
 * image is set only when DebugConfig.isLauncher() is false.
 */
package com.pridator.module.guide.guide

import androidx.constraintlayout.widget.ConstraintLayout
import com.pridator.commons.debug.DebugConfig
import com.pridator.commons.mvp.IView
import com.pridator.commons.mvp.MvpFragment
import com.pridator.commons.mvp.Presenter
import com.pridator.commons.voice.IMogoVoiceCmdCallBack
import com.pridator.module.guide.R
import com.pridator.module.guide.fragment.GuideFragment
import com.pridator.module.guide.util.breakOffSpeak
import com.pridator.module.guide.util.speak

class GuideStageTwoFragment(containerFragment : GuideFragment) : MvpFragment<IView, Presenter<IView>>() {

    /**
     * Nullable, and every use goes through ?., so a null container makes those calls do nothing.
     */
    private var containerFragment:GuideFragment? = containerFragment

    override fun createPresenter(): Presenter<IView> = GuideCardPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.module_guide_item_stage_two
    }

    override fun initViews() {
        // In launcher mode the layout keeps its own background.
        if (DebugConfig.isLauncher()){
            return
        }
        val view = requireView().findViewById<ConstraintLayout>(R.id.moduleGuidePageTwo)
        view.background = context!!.resources.getDrawable(R.mipmap.module_guide_item_stage_two)
    }

    override fun onResume() {
        super.onResume()

        containerFragment?.visibleLeft()
        containerFragment?.visibleRight()
        // Cuts off any speech still playing so that this page's prompt starts clean.
        breakOffSpeak(context!!)
        speak(context!!,context!!.resources.getString(R.string.module_guide_voice_page_two),object : IMogoVoiceCmdCallBack{
            override fun onSpeakEnd(speakText: String?) {
                // Only advance when the page is still shown after the prompt finishes
                if (!isVisible){
                    return
                }
                containerFragment?.moveToNext()
            }

        })
    }

    /**
     * Adds nothing to the base Presenter.
     */
    class GuideCardPresenter(view: IView?) : Presenter<IView>(view)
}
