/*
 * Shows a paged guide in a ViewPager2 fed by GuideAdapter, with a linked indicator, left and right
 * arrows and a button that reads "next step" or "finish". The arrows and the button move the pager
 * one page at a time, and on the last page the button closes the guide through GuideBizManager.
 * The four public visibility methods switch the arrows and the button text. Two fields carry state
 * into teardown: startTime is set in initViews and recordCount is set on close. onDestroy sends
 * both to AnalyticsUtil, speaks an end prompt and then requests authorization.
 */
package com.pridator.module.guide.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.pridator.commons.mvp.MvpFragment
import com.pridator.commons.voice.IMogoVoiceCmdCallBack
import com.pridator.module.guide.GuideBizManager
import com.pridator.module.guide.R
import com.pridator.module.guide.util.AnalyticsUtil
import com.pridator.module.guide.util.breakOffSpeak
import com.pridator.module.guide.util.speak
import com.pridator.utils.logger.Logger
import com.zhpan.indicator.IndicatorView

class GuideFragment : MvpFragment<GuideConstract.View, GuidePresenter>(), GuideConstract.View {
    companion object {
        const val TAG = "GuideFragment"
    }

    private var adapter: GuideAdapter? = null

    /**
     * Set when the views are built; track() subtracts it from the current time to get the
     * milliseconds spent in the guide.
     */
    private var startTime = 0L
    /**
     * The 1-based page the guide closed on; closing on index 2 records 3.
     */
    private var recordCount = 0

    override fun getLayoutId(): Int {
        return R.layout.module_guide_fragment
    }

    override fun createPresenter(): GuidePresenter {
        return GuidePresenter(this)
    }

    override fun initViews() {
        Logger.d(TAG, "init Views")
        startTime = System.currentTimeMillis()
        adapter = GuideAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).adapter = adapter

        // Relies on child 0 being the RecyclerView inside ViewPager2. The cast throws if that
        // changes. With prefetch off, neighbouring pages are not bound ahead while scrolling.
        (requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).getChildAt(0) as RecyclerView)
            .layoutManager!!.isItemPrefetchEnabled = false

        // slide mode 0 and indicator style 0
        requireView().findViewById<IndicatorView>(R.id.moduleGuideIndicator)
            .setSliderColor(
                context!!.resources.getColor(R.color.module_guide_indicator_dark),
                context!!.resources.getColor(R.color.module_guide_indicator_white)
            )
            .setSliderWidth(context!!.resources.getDimension(R.dimen.dp_22))
            .setSlideMode(0)
            .setIndicatorStyle(0)
            .setupWithViewPager(requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager))

        // The guide starts with the right arrow shown and the button labelled "next step".
        visibleRight()

        requireView().findViewById<ImageView>(R.id.module_guide_page_left).setOnClickListener {
            moveToBack()
        }
        requireView().findViewById<ImageView>(R.id.module_guide_page_right).setOnClickListener {
            moveToNext()
        }
        requireView().findViewById<TextView>(R.id.module_guide_tv_next_step).setOnClickListener {
            // This tests for the last page: with 4 pages at index 3, 3 + 1 == 4 closes the guide,
            // while any earlier index advances.
            if (requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).currentItem + 1 == adapter!!.itemCount) {
                closeGuideFragment()
            } else {
                moveToNext()
            }
        }
    }

    fun visibleLeft() {
        requireView().findViewById<ImageView>(R.id.module_guide_page_left).visibility = View.VISIBLE
    }

    fun invisibleLeft() {
        requireView().findViewById<ImageView>(R.id.module_guide_page_left).visibility = View.GONE
    }

    fun visibleRight() {
        requireView().findViewById<ImageView>(R.id.module_guide_page_right).visibility =
            View.VISIBLE
        // The right arrow and the "next step" label are shown together, while invisibleRight pairs
        // a hidden arrow with the "finish" label.
        requireView().findViewById<TextView>(R.id.module_guide_tv_next_step).text =
            context!!.resources.getString(R.string.module_guide_item_next_step)
    }

    fun invisibleRight() {
        requireView().findViewById<ImageView>(R.id.module_guide_page_right).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.module_guide_tv_next_step).text =
            context!!.resources.getString(R.string.module_guide_finish)
    }

    fun moveToNext() {
        val count = adapter?.itemCount
        // For a non-empty adapter, currentItem stays below count, so this guard passes. ViewPager2
        // clamps an index past the last page to the last page.
        if (count == null || requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).currentItem != count) {
            requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).currentItem =
                requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).currentItem + 1
        }
    }

    private fun moveToBack() {
        val count = adapter?.itemCount
        // On the first page this gives -1, which ViewPager2 clamps to 0.
        val curIndex = requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).currentItem - 1
        if (count == null || requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).currentItem != count) {
            requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).currentItem = curIndex
        }
    }

    //闭合APP向导界面
    fun closeGuideFragment() {
        // This must run while the pager still exists, because track() reads recordCount later in
        // onDestroy.
        recordCount = requireView().findViewById<ViewPager2>(R.id.moduleGuideViewPager).currentItem + 1

        destroy()
    }

    private fun track() {
        val recordTime = System.currentTimeMillis() - startTime
        // Reports the page count and the elapsed milliseconds together under a single event id.
        AnalyticsUtil.track(
            AnalyticsUtil.INVOKE_TRACK_PLAY_PASS_ID,
            hashMapOf(
                AnalyticsUtil.INVOKE_TRACK_PASS_TIME to recordCount,
                AnalyticsUtil.INVOKE_TRACK_PLAY_TIME to recordTime
            )
        )
        Logger.d(TAG, "closeGuideFragment -> recordTime : $recordTime , recordCount : $recordCount")

    }

    private fun destroy() {
        // Removes the guide from the stack through GuideBizManager.
        GuideBizManager.removeGuideFragmentToStack()
    }

    private fun invokeAuthorize() {
        GuideBizManager.invokeAuthorize()
    }

    override fun onDestroyView() {
        // Closing here captures the current page before the view goes away, so recordCount is set
        // even when the guide leaves without the finish button.
        closeGuideFragment()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onDestroyView, so recordCount already holds the page number.
        track()

        // Cuts off any ongoing speech so the end prompt is not queued behind it. The callback
        // below ignores the end of speech.
        breakOffSpeak(context!!)
        speak(
            context!!,
            context!!.resources.getString(R.string.module_guide_voice_page_end),
            object : IMogoVoiceCmdCallBack {
                override fun onTTSEnd(ttsId: String?, tts: String?) {}
            }
        )

        // Authorization is requested last, after the analytics call and the end prompt.
        invokeAuthorize()
    }
}
