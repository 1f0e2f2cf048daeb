/*
 * Shows a colour-range image inflated from the color_picker layout and reports the pixel colour
 * under the finger. The image comes from the picture_resource attribute when it is set; otherwise
 * the layout's own drawable is used. Its bitmap is captured once, at construction. On each touch
 * event, the coordinates are looked up in that bitmap, stored as the last touch point and the
 * selected colour, and passed to the registered ColorCallback, if there is one.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import camera.ui.ColorCallback
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.StyleableResources
import com.zenrafen.exquisite.camera.databinding.ColorPickerBinding

class ColorPickerView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    private var lastTouchX = 0
    private var lastTouchY = 0
    private var selectedPosition = 0
    private var colorChangedListener: ColorCallback? = null
    private val binding: ColorPickerBinding

    // 获取资源ID
    private var pictureResId = 0

    // 用于存储传入选择器的图片
    val pickerBitmap: Bitmap
    var selectedColor = 0

    // 构造函数
    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching and then added by hand, so the binding wraps
        // exactly that child.
        val layout = layoutInflater.inflate(LayoutResources.color_picker, this, false)
        addView(layout)
        binding = ColorPickerBinding.bind(layout)
        // 获取参数
        val typedArray = context.obtainStyledAttributes(attr, StyleableResources.ColorPickerView)
        pictureResId = typedArray.getResourceId(
            StyleableResources.ColorPickerView_picture_resource,
            0
        )
        typedArray.recycle()
        // 在imageView中，加载你想要的图片，引用传入的图片资源ID
        if (pictureResId != 0) {
            binding.imgColorRang.setImageResource(pictureResId)
        }
        // 获取位图
        val drawable = binding.imgColorRang.drawable
        // The cast requires the image drawable to be a BitmapDrawable; any other drawable type
        // throws here, during construction.
        pickerBitmap = (drawable as BitmapDrawable).bitmap
        // 设置触摸监听
        binding.root.setOnTouchListener { _: View?, event: MotionEvent ->
            val x = event.x.toInt()
            val y = event.y.toInt()

            lastTouchX = x
            lastTouchY = y
            val color = locationColor(x, y)
            selectedColor = color
            // 执行颜色变化处理
            handleColorChange(color)
            // Returning true consumes the down event, so move events keep arriving and the colour
            // updates while the finger drags.
            true
        }
    }

    // 颜色变化时调用回调
    private fun handleColorChange(color: Int) {
        colorChangedListener?.invoke(color)
    }

    // 获取图片坐标的颜色
    private fun locationColor(x: Int, y: Int): Int {
        return try {
            // Points outside the bitmap, such as x = -3 or x equal to the width, give transparent
            // instead of throwing.
            if (x < 0 || x >= pickerBitmap.width || y < 0 || y >= pickerBitmap.height) {
                return Color.TRANSPARENT
            }
            pickerBitmap.getPixel(x, y)
        } catch (e: Throwable) {
            Color.TRANSPARENT
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setColorChangedListener(listener: ColorCallback) {
        this.colorChangedListener = listener
    }
}
