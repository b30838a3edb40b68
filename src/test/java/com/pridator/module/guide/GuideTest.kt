/*
 * Robolectric tests that drive the guide as the host does: they look the provider up through
 * ARouter, show it in a FragmentActivity, then click, advance the paused main looper and read
 * views, the fragment manager, preferences and the lines that AIAssist and the analytics service
 * log. JUnit builds a new instance, and so a new host, for each test; tests that show the guide
 * twice build another host first.
 */
package com.pridator.module.guide

import android.content.*
import android.graphics.drawable.*
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.pridator.module.common.utils.SPConst
import com.pridator.module.guide.R.id.*
import com.pridator.module.guide.fragment.GuideFragment
import com.pridator.module.guide.util.SharedPreferenceUtil
import com.pridator.service.module.IMogoModuleProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    private var authorized = 0
    /**
     * Reassigned by tests that show the guide twice; the getters below always read the current
     * host.
     */
    private var activity = newHost().get()
    private val pager get() = activity.findViewById<ViewPager2>(moduleGuideViewPager)
    /**
     * Null when the guide was never added to this host or has been removed.
     */
    private val guide get() = activity.supportFragmentManager.findFragmentByTag(GuideConstant.PATH_GUIDE_MODULE_NAME)

    /**
     * Takes the activity through create, start and resume and makes it visible, so fragments can
     * be committed into it.
     */
    private fun newHost() = buildActivity(FragmentActivity::class.java).setup()

    private fun show() {
        // Looks the provider up by interface and shows it over the activity's content view; the
        // authorize step only bumps the counter.
        ARouter.getInstance().navigation(IMogoModuleProvider::class.java).showFragment(activity, android.R.id.content) { authorized++ }
        // Lets the commit run and page one resume; AIAssist here ends a prompt no sooner than 500
        // ms, so none ends within these 100 ms.
        idle(100)
    }

    /**
     * Moves the main looper's clock forward and runs whatever was posted to fall due in that span,
     * AIAssist's end callbacks included.
     */
    private fun idle(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each click gets one second of looper time for the page change to settle.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle(1000) }

    /**
     * True for an id only when its view is VISIBLE; INVISIBLE and GONE both give false.
     */
    private fun shown(vararg ids: Int) = ids.map { activity.findViewById<View>(it).visibility == View.VISIBLE }

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun routeLookup() {
        // Lookup must work both by route path and by interface type.
        assertTrue(ARouter.getInstance().build("/guide/showFragment").navigation() is MogoGuideProvider)
        assertTrue(ARouter.getInstance().navigation(IMogoModuleProvider::class.java) is MogoGuideProvider)
    }

    @Test
    fun showsOnlyOnFirstRun() {
        show()
        assertTrue(guide is GuideFragment)
        // Three pages, and authorize still waits for the guide to end.
        assertEquals(listOf(3, 0), listOf(pager.adapter!!.itemCount, authorized))
        // Marks the guide done by hand, then shows it in a new host: no fragment is added and
        // authorize runs at once, so the count goes from 0 to 1.
        SharedPreferenceUtil.setGuideFinish()
        activity = newHost().get()
        show()
        assertEquals(listOf(null, 1), listOf(guide, authorized))
    }

    @Test
    fun paging() {
        show()
        // Page one starts with only the right arrow.
        assertEquals(listOf(false, true), shown(module_guide_page_left, module_guide_page_right))
        click(module_guide_page_right)
        // The right arrow goes to page two, where both arrows show.
        assertEquals(listOf(1, true, true), listOf(pager.currentItem) + shown(module_guide_page_left, module_guide_page_right))
        // The next-step button also advances; on page three the right arrow hides and the button
        // reads the finish text.
        click(module_guide_tv_next_step)
        assertEquals(listOf(2, false), listOf(pager.currentItem) + shown(module_guide_page_right))
        assertEquals(activity.getString(R.string.module_guide_finish), activity.findViewById<TextView>(module_guide_tv_next_step).text)
        click(module_guide_page_left)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun voice() {
        show()
        click(module_guide_page_right)
        click(module_guide_page_left)
        // Going right then left restarts page one's prompt. At 3.5 s after that restart (the
        // click's 1 s plus 2.5 s) the prompt has not ended, and 2 s later its end has moved the
        // pager to page two.
        idle(2500)
        assertEquals(0, pager.currentItem)
        idle(2000)
        assertEquals(1, pager.currentItem)
        // Every resume speaks: page one, then page two on the way right, page one again on the way
        // back, then page two after the automatic advance, which gives the two prompts twice.
        val prompts = listOf(R.string.module_guide_voice_page_one, R.string.module_guide_voice_page_two).map { "speak: " + activity.getString(it) }
        assertEquals(prompts + prompts, logs("AIAssist"))
    }

    @Test
    fun closeFromLastPage() {
        show()
        // Next-step three times: to page two, to page three, then the finish button closes the
        // guide.
        repeat(3) { click(module_guide_tv_next_step) }
        // Closing removes the fragment, marks the guide done and runs authorize once.
        assertEquals(listOf(null, true, 1), listOf(guide, SharedPreferenceUtil.hasGuide(), authorized))
        // The record is stored as a positive long in the preference file that SharedPrefsMgr uses.
        assertTrue(activity.getSharedPreferences("mogo_prefs", 0).getLong(SPConst.getSPGuideRecord(), 0) > 0)
        // Exactly one analytics event is logged, and the test pins its name and its leading
        // pass_time entry.
        assertTrue(logs("MogoAnalytics").single().startsWith("v2x_play_pass {pass_time=3,"))
        assertEquals("speak: " + activity.getString(R.string.module_guide_voice_page_end), logs("AIAssist").last())
    }

    @Test
    fun pageTwoImageUnlessLauncher() {
        // Builds a fresh host, shows the guide, moves to page two and returns that page's
        // background.
        fun pageTwo(): Any {
            activity = newHost().get()
            show()
            click(module_guide_page_right)
            return activity.findViewById<View>(moduleGuidePageTwo).background
        }
        // With no home activity in the app's own package, page two shows an image.
        assertTrue(pageTwo() is BitmapDrawable)
        val home = ComponentName(activity, "Home")
        // Registers a Home activity with a HOME intent filter in the app's package, which is what
        // DebugConfig.isLauncher() looks for; page two then shows a plain colour.
        shadowOf(activity.packageManager).run {
            addActivityIfNotPresent(home)
            addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME) })
        }
        assertTrue(pageTwo() is ColorDrawable)
    }
}
