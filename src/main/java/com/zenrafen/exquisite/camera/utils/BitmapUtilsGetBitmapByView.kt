package com.zenrafen.exquisite.camera.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.View
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BitmapUtils {

    fun getBitmapByView(view: View, onSuccess: (Bitmap) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            // Before layout the width or height is zero and createBitmap would throw, so onSuccess
            // is simply never called.
            if (view.width <= 0 || view.height <= 0) return@launch
            val bitmap = Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            (view.background as? ColorDrawable)?.also {
                canvas.drawColor(it.color)
            }

            view.draw(canvas)
            onSuccess(bitmap)
        }
    }

    /**
     * Starts a new puzzle project (guess from the album's puzzle path): in each page type's store
     * it empties the fields a saved puzzle clears (ScreenSaveCallback), so the photos picked in the
     * album open on a fresh page.
     */
    fun clearProject() {
        for (id in listOf("puzzleWorkReport", "puzzleWorkFile", "puzzleWorkCompare")) {
            val mmkv = MMKV.mmkvWithID(id)
            for (key in listOf("TITLE", "TITLE_SMALL", "REPORTER", "DATE", "WORK_BEFORE", "WORK_AFTER")) {
                MMKVUtils.putParcelable(key, null, mmkv)
            }
            mmkv.encode("THEME_COLOR_SELECT", 0)
        }
    }
}

/**
 * Every span covers the whole content with SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
 * either end stays outside the span; empty content gives the range 0 to 0.
 */
fun String.applySpans(vararg spans: Any): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder(this)
    for (span in spans) {
        spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length, 33)
    }
    return spannableStringBuilder
}
