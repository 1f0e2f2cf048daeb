/*
 * Stand-in for the sticker library's icon (not served): a drawable shown at one corner of the
 * current sticker, and what a touch on it does.
 */
package sticker;

import android.graphics.drawable.Drawable;

import widget.StickerTouchHandler;

public class StickerIcon {
    /** Corners: 0 left top, 1 right top, 2 left bottom, 3 right bottom. */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    public final Drawable drawable;

    public final int gravity;

    private StickerTouchHandler iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public StickerTouchHandler getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerTouchHandler iconEvent) {
        this.iconEvent = iconEvent;
    }
}
