/*
 * Holds independent view extension helpers. The visibility toggles are built on setVisible,
 * setGone and setInvisible. Material shape builders style ShapeableImageView corners and
 * backgrounds. Other helpers look up the status bar height with a density fallback, throttle
 * clicks, wire DottedLayout dragging through DragTouchListener, set up RecyclerView, and load
 * images with Glide.
 */
@file:JvmName("ViewExtensionsKt")

package com.zenrafen.exquisite.camera.extensions

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ui.clicks.ThrottledClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.zenrafen.exquisite.camera.views.DefaultDecoration
import com.zenrafen.exquisite.camera.views.DottedLayout
import kotlin.jvm.internal.Ref

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Hiding through this uses GONE, so the view gives up its layout space; setVisibleOrInvisible
 * keeps that space instead.
 */
fun View.setVisible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleIf(isVisible: Boolean) {
    if (isVisible) setVisible() else setGone()
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible) setVisible() else setInvisible()
}

fun ShapeableImageView.setCornerRadii(
    radiusTopStart: Float, radiusTopEnd: Float,
    radiusBottomStart: Float, radiusBottomEnd: Float
) {
    // The start radii are always put on the left corners and the end radii on the right, without
    // checking layout direction.
    val builder = ShapeAppearanceModel.builder().apply {
        setTopLeftCorner(RoundedCornerTreatment())
        setTopLeftCornerSize(radiusTopStart)
        setTopRightCorner(RoundedCornerTreatment())
        setTopRightCornerSize(radiusTopEnd)
        setBottomLeftCorner(RoundedCornerTreatment())
        setBottomLeftCornerSize(radiusBottomStart)
        setBottomRightCorner(RoundedCornerTreatment())
        setBottomRightCornerSize(radiusBottomEnd)
    }.build()
    shapeAppearanceModel = builder
}

fun ShapeableImageView.setShapeBackground(
    color: Int,
    cornerSize: Float,
    strokeWidth: Float,
    strokeColor: Int
) {
    val builder = ShapeAppearanceModel.builder()
        .setAllCorners(RoundedCornerTreatment())
        .setAllCornerSizes(cornerSize)
        .build()
    // The tint fills the shape, and a stroke of strokeWidth in strokeColor is drawn around it. The
    // drawable replaces the view's background, not its image.
    val options = MaterialShapeDrawable(builder).apply {
        setTint(color)
        setPaintStyle(Paint.Style.FILL_AND_STROKE)
        setStroke(strokeWidth, strokeColor)
    }
    background = options
}

fun Context.statusBarHeight(): Int {
    var result = 0
    // The public identifier is used when the framework exposes it; reflection is the fallback.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
    } else {
        // Read the id from the internal dimen class via reflection
        try {
            val dimenClass = Class.forName("com.android.internal.R\$dimen")
            val instance = dimenClass.newInstance()
            // The static field's value is read, turned to text and parsed as an Int resource id.
            val resourceId = dimenClass.getField("status_bar_height").get(instance).toString().toInt()
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            // Any reflection failure leaves result at 0, which falls through to the default below.
            e.printStackTrace()
        }
    }
    // A zero result from either path falls back to 32 dp. For example, density 2.75 gives (32 *
    // 2.75).toInt() = 88 px.
    return result.takeIf { it != 0 } ?: (32 * resources.displayMetrics.density).toInt()
}

fun View.setDebouncedClickListener(block: (View) -> Unit) {
    // Wraps block in ThrottledClickListener with an interval argument of 200, replacing any
    // earlier click listener.
    setOnClickListener(ThrottledClickListener(200L, block))
}

fun View.setGoneIf(isGone: Boolean) {
    if (isGone) setGone() else setVisible()
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.isVisible() = visibility == View.VISIBLE

fun DottedLayout.enableDragAndDrop(parentWidth: Int, parentHeight: Int) {
    // Each call makes fresh holders, so drag state belongs to this one listener, which replaces
    // any earlier touch listener.
    val initialRawX = Ref.FloatRef()
    val initialRawY = Ref.FloatRef()
    val dx = Ref.FloatRef()
    val dy = Ref.FloatRef()
    // Starts at -1, which matches none of the actions the listener records.
    val lastAction: Ref.IntRef = Ref.IntRef().apply { element = -1 }
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    setOnTouchListener(
        DragTouchListener(initialRawX, initialRawY, dx, dy, lastAction, parentWidth, this, parentHeight, touchSlop)
    )
}

fun RecyclerView.addDefaultDecoration(block: DefaultDecoration.() -> Unit) {
    val decoration = DefaultDecoration(context)
    // Settings made in block are applied before the decoration is attached.
    decoration.block()
    addItemDecoration(decoration)
}

fun RecyclerView.disableItemAnimator() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    // Change animations are switched off on the old animator before it is removed. With a null
    // animator, no add, remove or change animations run.
    itemAnimator = null
}

fun ImageView.loadImage(
    model: Any?,
    block: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null
) {
    // "IMG_RES_n" (a bundled logo picked in the brand picker) is the drawable resource n.
    val res = (model as? String)?.takeIf { it.startsWith("IMG_RES_") }?.substring(8)?.toIntOrNull()
    // If the text after the 8-character prefix is not a number, res is null and the original
    // string goes to Glide unchanged. Otherwise, "IMG_RES_123" loads the Int 123.
    val request = Glide.with(this).load(res ?: model)
    if (block != null) {
        // block may add options, and the builder it returns is the one loaded into this view.
        block(request).into(this)
    } else {
        request.into(this)
    }
}
