/*
 * Prepares a single antialiased stroke Paint, so the shapes drawn with it are outlined rather than
 * filled.
 */
package camera.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class OutlinePainter {
    public final Paint strokePaint;

    public OutlinePainter(Bitmap bitmap) {
        Paint paint;
        (paint = new Paint()).setAntiAlias(true);
        // -1 is the color int 0xFFFFFFFF, which is opaque white.
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        this.strokePaint = paint;
    }
}
