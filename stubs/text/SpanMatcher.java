/*
 * Stand-in for a text-matching callback (not served; merged into StickerModeHandler by R8): tells
 * whether the span [start, end) of the text matches.
 */
package text;

import android.text.SpannableStringBuilder;

public interface SpanMatcher {
    boolean checkInputFilter(SpannableStringBuilder source, int start, int end);
}
