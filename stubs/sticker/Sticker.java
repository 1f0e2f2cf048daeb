/*
 * Stand-in for the sticker library's Sticker (not served): one sticker of StickerView, a drawable
 * (a bitmap or a rendered text) placed by a matrix that maps its own pixels to the view's.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public class Sticker {
    /** Maps the sticker's own pixels (0..width, 0..height) to the view. */
    public final Matrix matrix = new Matrix();

    /** Set by the flip icon together with the mirroring of the matrix. */
    public boolean flippedHorizontally;

    /** Total distance the sticker was dragged, in view pixels. */
    public float offsetX;

    public float offsetY;

    protected Drawable drawable;

    /** Filled behind the sticker when not 0 (the edit screen's 背景 button). */
    public int backgroundColor;

    /** A white frame line around the sticker (the edit screen's line button). */
    public boolean framed;

    /** Reused by draw for the backing and the frame, so a frame draws without allocating. */
    private final Paint paint = new Paint();

    public Sticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    /** The centre in the sticker's own pixels (not mapped by the matrix). */
    public void fillCenterPoint(PointF dst) {
        dst.set(getWidth() / 2f, getHeight() / 2f);
    }

    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        if (backgroundColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        drawable.draw(canvas);
        if (framed) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        canvas.restore();
    }
}
