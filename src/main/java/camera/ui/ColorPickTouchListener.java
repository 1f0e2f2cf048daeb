/*
 * Turns touches on a round color palette into picked colors for a ColorPickerView. onTouch reads
 * the palette's geometry from the picker's binding and caches the circle's center and radius in
 * picker fields on the first touch. It then maps the touch point through the width ratio between
 * the palette view and the picker bitmap and samples that pixel. The sampled color goes to the
 * picker's listener, which is cast to ColorDialog, so the listener must be of that type. Only mode
 * 0 does any of this; other modes just return true.
 */
package camera.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.dialog.ColorDialog;
import com.zenrafen.exquisite.camera.extensions.ColorHexFormatter;
import com.zenrafen.exquisite.camera.views.ColorPickerView;

public final class ColorPickTouchListener implements View.OnTouchListener {
    /**
     * Chooses the behavior in onTouch; only 0 has work, and every other value returns true without
     * touching anything.
     */
    public final int mode;

    /**
     * Cast to ColorPickerView in mode 0, so it must be one whenever mode is 0.
     */
    public final KeyEvent.Callback target;

    public ColorPickTouchListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int mode = this.mode;
        KeyEvent.Callback target = this.target;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(event, "event");
                ColorPickerView picker = (ColorPickerView)target;
                // A lastTouchX of 0 marks the cache as empty. Take a palette 400 wide and 400 high
                // at left 100, top 50: this stores lastTouchX 200, the center x 300 in
                // selectedColor, the center y 250 in selectedPosition and the radius 200 in
                // lastTouchY. A palette narrower than 2 pixels leaves lastTouchX at 0, so the
                // cache is rebuilt on each touch.
                if (picker.lastTouchX == 0) {
                    picker.lastTouchX = picker.binding.paletteView.getWidth() / 2;
                    picker.selectedColor = picker.binding.paletteView.getRight() - picker.lastTouchX;
                    picker.selectedPosition = picker.binding.paletteView.getBottom() - picker.binding.paletteView.getHeight() / 2;
                    picker.lastTouchY = picker.lastTouchX;
                }

                float x = event.getX();
                float y = event.getY();
                // Offsets from the cached center; the resulting distance is compared below against
                // the radius held in lastTouchY.
                float dy = picker.selectedPosition - y;
                float dx = picker.selectedColor - x;
                double distance = Math.sqrt(dy * dy + dx * dx);
                float viewWidth = picker.binding.paletteView.getWidth();
                Bitmap bitmap;
                if ((bitmap = picker.pickerBitmap) == null) {
                    // If throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                    throw null;
                }

                // Screen pixels per bitmap pixel; a 400-wide view over an 800-wide bitmap gives
                // 0.5.
                float scale = viewWidth / bitmap.getWidth();
                // Only touches inside the round palette and below its top edge pick a color.
                if (distance <= picker.lastTouchY) {
                    if (event.getY() - picker.binding.paletteView.getTop() < 0.0F) {
                        return true;
                    }

                    // Converts to bitmap coordinates relative to the palette's left and top edges;
                    // with left 100 and scale 0.5, a touch at x 300 reads bitmap column 400.
                    int pixelX = (int)((event.getX() - picker.binding.paletteView.getLeft()) / scale);
                    int pixelY = (int)((event.getY() - picker.binding.paletteView.getTop()) / scale);
                    if ((bitmap = picker.pickerBitmap) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                        throw null;
                    }

                    // Touches that map past the bitmap's right or bottom edge are dropped without
                    // sampling.
                    if (pixelX < bitmap.getWidth()) {
                        if ((bitmap = picker.pickerBitmap) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                            throw null;
                        }

                        if (pixelY < bitmap.getHeight()) {
                            if ((bitmap = picker.pickerBitmap) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                                throw null;
                            }

                            int pixel = bitmap.getPixel(pixelX, pixelY);
                            OnColorPickedListener listener = picker.colorListener;
                            if (listener != null) {
                                // Action 1 is MotionEvent.ACTION_UP: on release the hex string is
                                // also stored as the dialog's selectedColor, while presses and
                                // moves only update the preview.
                                if (event.getAction() == 1) {
                                    int red = Color.red(pixel);
                                    int blue = Color.blue(pixel);
                                    int green = Color.green(pixel);
                                    ColorDialog dialog = (ColorDialog)listener;
                                    // The same hex text built from the red, green and blue
                                    // channels feeds both the preview background and the stored
                                    // selection.
                                    dialog.binding.colorPreview.setBackgroundColor(Color.parseColor(ColorHexFormatter.toHex(red, green, blue)));
                                    dialog.selectedColor = ColorHexFormatter.toHex(red, green, blue);
                                } else {
                                    int red = Color.red(pixel);
                                    int blue = Color.blue(pixel);
                                    int green = Color.green(pixel);
                                    ((ColorDialog)listener).binding.colorPreview.setBackgroundColor(Color.parseColor(ColorHexFormatter.toHex(red, green, blue)));
                                }
                            }

                            Log.d("ColorPickerView", "radValue= " + Color.red(pixel) + "  blueValue= " + Color.blue(pixel) + "  greenValue= " + Color.green(pixel));
                        }
                    }
                }

                // Returns true for every touch, inside the palette or not, so the rest of the
                // gesture keeps arriving here.
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
