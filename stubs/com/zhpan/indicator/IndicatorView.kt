// Stand-in for the page indicator library, which no registry serves: a dot a page, the current one checked.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = 0
    private var checkedColor = 0
    private var sliderWidth = 0f
    private var pager: ViewPager2? = null
    private val count get() = pager?.adapter?.itemCount ?: 0

    fun setSliderColor(normal: Int, checked: Int) = apply { normalColor = normal; checkedColor = checked }

    fun setSliderWidth(width: Float) = apply { sliderWidth = width }

    /**
     * The mode here and the style below are ignored, so the dots are always circles that switch at
     * once; the zhpan indicator library applies both.
     */
    fun setSlideMode(mode: Int) = this

    fun setIndicatorStyle(style: Int) = this

    fun setupWithViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension((sliderWidth * count).toInt(), (sliderWidth / 2).toInt())

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == pager?.currentItem) checkedColor else normalColor
            canvas.drawCircle(sliderWidth * (i + 0.5f), height / 2f, height / 2f, paint)
        }
    }
}
