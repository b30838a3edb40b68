// Stand-in for the launcher's module interface, the type the launcher looks modules up by.
package com.pridator.service.module

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface IMogoModuleProvider : IProvider {
    fun showFragment(activity: FragmentActivity, containerId: Int, authorize: () -> Unit)
}
