/*
 * Stand-in for a swipe-to-dismiss layout (not served; R8 merged its direction callbacks into
 * StickerModeHandler): only the layout type, whose size the callbacks read.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeDismissLayout extends FrameLayout {
    public SwipeDismissLayout(Context context) {
        super(context);
    }

    public SwipeDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
