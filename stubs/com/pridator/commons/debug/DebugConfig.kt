// Stand-in for the launcher's build flags: a launcher build has a home activity in its own package.
package com.pridator.commons.debug

import android.content.Intent
import com.pridator.commons.AbsMogoApplication

object DebugConfig {
    fun isLauncher(): Boolean = AbsMogoApplication.getApp().run {
        packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(packageName), 0).isNotEmpty()
    }
}
