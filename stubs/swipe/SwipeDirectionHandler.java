/*
 * Stand-in for the swipe-to-dismiss layout's direction callbacks (not served), as
 * StickerModeHandler implements them. Directions: 1 left, 2 right, 3 top, other bottom (the
 * direction flags returned are 1, 2, 4, 8).
 */
package swipe;

import android.view.View;

import widget.SwipeDismissLayout;

public interface SwipeDirectionHandler {
    /** How far the view is dragged out, 0 to 1. */
    float getDismissProgress(SwipeDismissLayout layout, View view, int direction);

    int getDismissDirection(int direction);

    /** Where the view settles after release: a full width or height to dismiss, or 0. */
    int getDismissOffset(SwipeDismissLayout layout, View view, float velocity, int direction, float threshold);

    void applyDismissOffset(SwipeDismissLayout layout, OffsetHolder offsetHolder, int direction, float delta);
}
