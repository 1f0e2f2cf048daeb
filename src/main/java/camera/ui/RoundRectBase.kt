/*
 * Draws a pager tab indicator. The navigator hands over tab bounds through onPositionDataProvide,
 * and each onPageScrolled call rebuilds lineRect from those bounds and the scroll offset, then
 * invalidates. onDraw then paints lineRect with paint and roundRadius. Until the first scroll with
 * non-empty data, lineRect stays empty and nothing shows. The setters change fields only, so their
 * values take effect on the next scroll.
 */
package camera.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A tab indicator drawn as a rounded line at the bottom of the current tab, [lineHeight] tall and
 * yOffset above the bottom edge. Mode 2 makes it [lineWidth] wide, centred on the tab; any other
 * mode spans the whole tab. While the pager scrolls, the line's left edge follows
 * [startInterpolator] and its right edge [endInterpolator] toward the next tab.
 */
open class RoundRectBase(context: Context) : View(context), IPagerIndicator {
    @JvmField
    var startInterpolator: Interpolator = LinearInterpolator()

    @JvmField
    var endInterpolator: Interpolator = LinearInterpolator()

    /**
     * Handed out by getLineRect. Whatever a caller changes there is drawn on the next onDraw,
     * until the next scroll overwrites it.
     */
    @JvmField
    var lineRect = RectF()

    @JvmField
    var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    @JvmField
    var lineHeight: Float = UIUtil.dip2px(context, 3.0).toFloat()

    @JvmField
    var lineWidth: Float = UIUtil.dip2px(context, 10.0).toFloat()

    /**
     * Compared only with MODE_EXACTLY; zero and every other value make the line span the whole
     * tab.
     */
    private var mode = 0
    private var yOffset = 0f
    /**
     * Zero by default, which draws square corners.
     */
    private var roundRadius = 0f
    private var positionDataList: List<PositionData>? = null

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val list = positionDataList
        if (list.isNullOrEmpty()) {
            return
        }
        // Both indices are clamped, so on the last tab next is the same as current and the line
        // stays put. Example with mode 2 and lineWidth 10: a tab from 100 to 160 gives left 125
        // and right 135, and a next tab from 160 to 240 gives 195 and 205. At offset 0.5 with
        // linear interpolators, the line runs from 160 to 170.
        val current = list[position.coerceIn(0, list.size - 1)]
        val next = list[(position + 1).coerceIn(0, list.size - 1)]
        val left: Float
        val nextLeft: Float
        val right: Float
        val nextRight: Float
        if (mode == MODE_EXACTLY) {
            left = current.mLeft + (current.width() - lineWidth) / 2
            nextLeft = next.mLeft + (next.width() - lineWidth) / 2
            right = left + lineWidth
            nextRight = nextLeft + lineWidth
        } else {
            left = current.mLeft.toFloat()
            nextLeft = next.mLeft.toFloat()
            right = current.mRight.toFloat()
            nextRight = next.mRight.toFloat()
        }
        lineRect.left = left + (nextLeft - left) * startInterpolator.getInterpolation(positionOffset)
        lineRect.right = right + (nextRight - right) * endInterpolator.getInterpolation(positionOffset)
        // Top and bottom use the view's height at scroll time, so a size change shows only after
        // the next scroll.
        lineRect.top = height - lineHeight - yOffset
        lineRect.bottom = height - yOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positionDataList = dataList
    }

    fun getLineRect(): RectF = lineRect

    fun getPaint(): Paint = paint

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setLineWidth(lineWidth: Float) {
        this.lineWidth = lineWidth
    }

    fun setLineHeight(lineHeight: Float) {
        this.lineHeight = lineHeight
    }

    fun setYOffset(yOffset: Float) {
        this.yOffset = yOffset
    }

    fun getRoundRadius(): Float = roundRadius

    fun setRoundRadius(roundRadius: Float) {
        this.roundRadius = roundRadius
    }

    companion object {
        const val MODE_EXACTLY = 2
    }
}
