/*
 * A runnable demo rather than a check: it shows the guide in a Robolectric activity, copies every
 * log line to standard output and lets 30 s of main-looper time pass, so the spoken prompts and
 * page moves print to the console; nothing is asserted.
 */
package com.pridator.module.guide.example

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.pridator.service.module.IMogoModuleProvider
import com.pridator.utils.logger.Logger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Shows the guide the way the launcher does: `mvn test -Dtest=GuideStart`. */
@RunWith(RobolectricTestRunner::class)
class GuideStart {
    @Test
    fun start() {
        // Set before anything logs, so AIAssist's speak lines and the authorize line reach the
        // console.
        ShadowLog.stream = System.out
        val activity = buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().navigation(IMogoModuleProvider::class.java)
            .showFragment(activity, android.R.id.content) { Logger.d("GuideStart", "authorize") }
        // The looper is paused, so prompts end and pages turn only as this clock advances.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30))
    }
}
