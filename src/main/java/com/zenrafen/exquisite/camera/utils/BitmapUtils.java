/*
 * Holds two unrelated static helpers. One passes a view and a callback to G inside a new
 * BitmapUtils$getBitmapByView$2 object. The other wraps a string so that every given span covers
 * the whole text.
 */
package com.zenrafen.exquisite.camera.utils;

import android.text.SpannableStringBuilder;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.m_2;

public abstract class BitmapUtils {
    public static void getBitmapByView(View view, Function1 function) {
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(f7.e_2.c(m_2.a), null, null,
                new BitmapUtils$getBitmapByView$2(view, function, null), 3);
    }

    public static SpannableStringBuilder applySpans(String content, Object... spans) {
        android.text.SpannableStringBuilder spannableStringBuilder = new android.text.SpannableStringBuilder(content);
        for (Object span : spans) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. With empty content, each span covers 0
            // to 0.
            spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), 33);
        }
        return spannableStringBuilder;
    }
}
