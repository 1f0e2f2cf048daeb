/*
 * Stand-in for an insets helper's callback (not served; merged into StickerModeHandler by R8):
 * applies the system-bar insets to a view.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;

public interface InsetsListener {
    void applyInsetsPadding(View view, Insets insets);
}
