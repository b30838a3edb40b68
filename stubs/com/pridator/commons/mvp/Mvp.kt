// Stand-in for the launcher's shared MVP base classes, which no registry serves.
package com.pridator.commons.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

interface IView

open class Presenter<V : IView>(protected var view: V?)

abstract class MvpFragment<V : IView, P : Presenter<V>> : Fragment(), IView {
    protected var presenter: P? = null

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P

    abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = createPresenter()
        initViews()
    }
}
