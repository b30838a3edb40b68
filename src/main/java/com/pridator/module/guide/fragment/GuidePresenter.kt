/*
 * Presenter for the guide's view, with nothing beyond its base class.
 */
package com.pridator.module.guide.fragment

import com.pridator.commons.mvp.Presenter

class GuidePresenter(view: GuideConstract.View?) : Presenter<GuideConstract.View>(view)
