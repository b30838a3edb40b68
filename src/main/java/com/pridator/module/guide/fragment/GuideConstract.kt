/*
 * Declares the guide's MVP view type, which adds nothing to IView.
 */
package com.pridator.module.guide.fragment

import com.pridator.commons.mvp.IView

interface GuideConstract {
    interface View : IView
}
