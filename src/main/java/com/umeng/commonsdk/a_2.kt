/*
 * A stateless object of one-line helpers, each pairing a small side effect with a return value: it
 * builds and logs messages, reads a flag, creates Android views and layout params, and fills
 * SparseArrays with key/value pairs. Callers pass in mutable objects (StringBuilder,
 * GradientDrawable, SparseArray), and the helpers change those objects in place. The object keeps
 * no state of its own, so the helpers can be called in any order.
 */
package com.umeng.commonsdk

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.services.core.AMapException
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.support.collection.SparseArrayBuilder
import com.support.data.TypedRecord
import com.support.display.DensityConverter
import com.support.flow.HideLogoFlowCollector
import flags.FlagStore
import kotlin.jvm.internal.f_2
import kotlin.jvm.internal.i_2
import logging.DebugLog
import okio.Path
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

object a_2 {
    /**
     * Any text already in builder becomes the prefix of the logged line; a null exception message
     * is appended as "null".
     */
    fun A(exception: Throwable, builder: StringBuilder, tag: String) {
        builder.append(exception.message)
        HideLogoFlowCollector.log(tag, builder.toString())
    }
    fun B(record: TypedRecord, type: String): Boolean = TextUtils.equals(record.details().getType(), type)
    fun C(store: FlagStore, index: Int, expression: String): Boolean {
        val value: Boolean? = store.getFlag(index)
        // A missing flag throws a NullPointerException whose message names expression, for example
        // "enabled must not be null".
        return value ?: throw NullPointerException("$expression must not be null")
    }
    fun D(prefix: String, map: Map<*, *>) {
        DebugLog.d("$prefix$map")
    }
    /**
     * Adds the character to the list as a one-character string and returns the new running total,
     * for example sum 3 and increment 2 return 5.
     */
    fun a(char: Char, list: ArrayList<String>, sum: Int, increment: Int): Int {
        list.add(char.toString())
        return sum + increment
    }
    /**
     * The color must be a string that Color.parseColor accepts, such as "#FF0000", or an
     * IllegalArgumentException is thrown before any pixel conversion happens.
     */
    fun b(color: String, drawable: GradientDrawable, context: Context, value: Float): Int {
        drawable.setColor(Color.parseColor(color))
        return DensityConverter.toPixels(context, value)
    }
    /**
     * defaultValue is parsed before the lookup, so a non-numeric default throws
     * NumberFormatException even when the key is present.
     */
    fun c(defaultValue: String, json: JSONObject, key: String): Int = json.optInt(key, defaultValue.toInt())
    /**
     * For example, hashCode 10, offset 1 and multiplier 31 give 341; the Int arithmetic wraps
     * silently on overflow.
     */
    fun d(list: List<*>, offset: Int, multiplier: Int): Int = (list.hashCode() + offset) * multiplier
    /**
     * Same chain as m, but build() is called here instead of returning the builder for more
     * settings.
     */
    fun e(key: Int, type: Class<*>): SparseArray<*> = SparseArrayBuilder.create().withKey(key).withType(type).build()
    fun f(context: Context, viewId: Int): ImageView = ImageView(context).apply { id = viewId }
    /**
     * The returned params are not attached to the view; the caller must pass them to addView or
     * set them itself.
     */
    fun g(view: TextView, viewId: Int, width: Int, height: Int): LinearLayout.LayoutParams {
        view.id = viewId
        return LinearLayout.LayoutParams(width, height)
    }
    fun h(context: Context, viewId: Int): LinearLayout = LinearLayout(context).apply { id = viewId }
    /**
     * verb is a RelativeLayout rule such as BELOW, and anchor is the id of the view it refers to.
     */
    fun i(width: Int, height: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.addRule(verb, anchor)
        return layoutParams
    }
    fun j(context: Context, viewId: Int): RelativeLayout = RelativeLayout(context).apply { id = viewId }
    fun k(context: Context, viewId: Int): TextView = TextView(context).apply { id = viewId }
    /**
     * The AMapException is returned, not thrown, so the caller decides whether to throw it.
     */
    fun l(exception: JSONException, tag: String, detail: String, info: String): AMapException {
        f_2.m(exception, tag, detail)
        return AMapException(info)
    }
    fun m(key: Int, type: Class<*>): SparseArrayBuilder = SparseArrayBuilder.create().withKey(key).withType(type)
    /**
     * Logs value and number joined together, then hands back result unchanged so the call can sit
     * inside an expression.
     */
    fun n(value: String, number: Int, result: Int): Int {
        DebugLog.d("$value$number")
        return result
    }
    fun o(number: Number, suffix: String): String = number.javaClass.name + suffix
    fun p(prefix: String, path: Path): String = "$prefix$path"
    /**
     * incrementAndGet runs first, so a counter at 0 appends 1; the builder keeps growing if it is
     * reused across calls.
     */
    fun q(counter: AtomicInteger, builder: StringBuilder): String {
        builder.append(counter.incrementAndGet())
        return builder.toString()
    }
    fun r(reflection: i_2, type: Class<*>, builder: StringBuilder): String {
        builder.append(reflection.b(type))
        return builder.toString()
    }
    /**
     * If firstKey equals secondKey, the second put replaces the first, so only second remains.
     */
    fun s(first: Int, array: SparseArray<Any>, firstKey: Int, second: Int, secondKey: Int) {
        array.put(firstKey, first)
        array.put(secondKey, second)
    }
    fun t(value: Int, array: SparseArray<Any>, valueKey: Int, typeKey: Int, type: Class<*>) {
        array.put(valueKey, value)
        array.put(typeKey, type)
    }
    fun u(value: Int, array: SparseArray<Any>, valueKey: Int, textKey: Int, text: String) {
        array.put(valueKey, value)
        array.put(textKey, text)
    }
    fun v(value: Int, array: SparseArray<Any>, valueKey: Int, flag: Boolean, flagKey: Int) {
        array.put(valueKey, value)
        array.put(flagKey, flag)
    }
    /**
     * A null flag is logged as the text "null".
     */
    fun w(prefix: String, flag: Boolean?) {
        DebugLog.d("$prefix$flag")
    }
    fun x(prefix: String, suffix: String) {
        DebugLog.d("$prefix$suffix")
    }
    fun y(prefix: String, e: Throwable, tag: String) {
        Log.e(tag, "$prefix$e")
    }
    fun z(prefix: String, map: Map<*, *>) {
        MediationApiLog.i("$prefix$map")
    }
}
