/*
 * Stand-in for the sticker library's icon event (not served): StickerView calls it for a touch
 * that starts on an icon: down, each move, up.
 */
package widget;

import android.view.MotionEvent;

import com.zenrafen.exquisite.camera.stickerview.StickerView;

public interface StickerTouchHandler {
    void handleStickerClick(StickerView stickerView, MotionEvent event);

    void handleStickerMove(StickerView stickerView, MotionEvent event);

    void handleStickerRelease(StickerView stickerView, MotionEvent event);
}
