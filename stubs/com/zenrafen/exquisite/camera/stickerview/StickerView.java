/*
 * Stand-in for the sticker view (not served; the app keeps it in its own stickerview package, a
 * copy of a sticker library that is not in the checkout): a small working replacement. It shows
 * the photo (it is an ImageView: setImageDrawable) with the stickers over it, each placed by its
 * matrix; the current sticker gets a border and its corner icons. A touch on a sticker makes it
 * current and drags it; a touch on an icon is handed to the icon's event (delete, zoom, flip in the
 * app); a tap tells the listener. getResultBitmap renders photo and stickers at the photo's size.
 */
package com.zenrafen.exquisite.camera.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import sticker.Sticker;
import sticker.StickerIcon;
import widget.StickerTouchHandler;

public class StickerView extends AppCompatImageView {
    /** Told about taps on a sticker and removed stickers. */
    public interface OnStickerOperationListener {
        default void onStickerClicked(Sticker sticker) {
        }

        default void onStickerDeleted(Sticker sticker) {
        }
    }

    /** Drawing order: the last is on top. */
    public final List<Sticker> stickers = new ArrayList<>();

    /** The current sticker (getCurrentSticker), or null. */
    public Sticker activeSticker;

    /** At touch-down: the current sticker's centre in view pixels (an icon event may reuse it). */
    public final PointF midPoint = new PointF();

    /** The current sticker's matrix at touch-down. */
    public final Matrix downMatrix = new Matrix();

    /** Scratch matrix for the move being handled. */
    public final Matrix moveMatrix = new Matrix();

    /** At touch-down: the distance from midPoint to the touch. */
    public float oldDistance;

    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean editable;
    private StickerIcon touchedIcon;
    private float downX;
    private float downY;
    private boolean dragged;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12f * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public static float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    /** When false the stickers are only shown: no border, no icons, touches are ignored. */
    public void setEditable(boolean editable) {
        this.editable = editable;
        invalidate();
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public List<Sticker> getStickerList() {
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return activeSticker;
    }

    public void setCurrentSticker(Sticker sticker) {
        this.activeSticker = sticker;
        invalidate();
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, 1);
    }

    /**
     * Adds the sticker on top and makes it current. position 1 centres it (the only position the
     * app uses; any other value centres it too). A sticker larger than the view is scaled down to
     * fit; otherwise it keeps its size.
     */
    public void addSticker(Sticker sticker, int position) {
        float width = sticker.getWidth();
        float height = sticker.getHeight();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float scale = 1f;
        if (width > 0 && height > 0 && viewWidth > 0 && viewHeight > 0) {
            scale = Math.min(1f, Math.min(viewWidth / width, viewHeight / height));
        }
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
        stickers.add(sticker);
        activeSticker = sticker;
        invalidate();
    }

    /** Removes the sticker and tells the listener; false when it was not shown. */
    public boolean removeSticker(Sticker sticker) {
        if (!stickers.remove(sticker)) {
            return false;
        }
        if (activeSticker == sticker) {
            activeSticker = null;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    /** Removes the current sticker, if any. */
    public boolean deleteSticker() {
        return activeSticker != null && removeSticker(activeSticker);
    }

    /** The photo as set, or null when no bitmap is shown. */
    public Bitmap getOriginBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /**
     * A new bitmap of the photo's size: the photo with the stickers drawn where they show over it
     * (no border or icons). Null when no bitmap is shown.
     */
    public Bitmap getResultBitmap() {
        Bitmap origin = getOriginBitmap();
        if (origin == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(origin.getWidth(), origin.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(origin, 0f, 0f, null);
        Drawable drawable = getDrawable();
        Matrix imageToView = new Matrix(getImageMatrix());
        imageToView.postTranslate(getPaddingLeft(), getPaddingTop());
        Matrix viewToImage = new Matrix();
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && imageToView.invert(viewToImage)) {
            // The drawable's size may differ from the bitmap's pixels (density scaling).
            canvas.scale(origin.getWidth() / (float) drawable.getIntrinsicWidth(), origin.getHeight() / (float) drawable.getIntrinsicHeight());
            canvas.concat(viewToImage);
            for (Sticker sticker : stickers) {
                sticker.draw(canvas);
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!editable || activeSticker == null) {
            return;
        }
        float[] corners = mappedCorners(activeSticker);
        canvas.drawLine(corners[0], corners[1], corners[2], corners[3], borderPaint);
        canvas.drawLine(corners[2], corners[3], corners[6], corners[7], borderPaint);
        canvas.drawLine(corners[6], corners[7], corners[4], corners[5], borderPaint);
        canvas.drawLine(corners[4], corners[5], corners[0], corners[1], borderPaint);
        for (StickerIcon icon : icons) {
            if (icon.drawable == null || icon.gravity < 0 || icon.gravity > 3) {
                continue;
            }
            float x = corners[icon.gravity * 2];
            float y = corners[icon.gravity * 2 + 1];
            icon.drawable.setBounds((int) (x - iconRadius), (int) (y - iconRadius), (int) (x + iconRadius), (int) (y + iconRadius));
            icon.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                downY = y;
                dragged = false;
                touchedIcon = activeSticker == null ? null : findIcon(x, y);
                if (touchedIcon == null) {
                    activeSticker = findSticker(x, y);
                }
                if (activeSticker != null) {
                    downMatrix.set(activeSticker.matrix);
                    float[] center = {activeSticker.getWidth() / 2f, activeSticker.getHeight() / 2f};
                    activeSticker.matrix.mapPoints(center);
                    midPoint.set(center[0], center[1]);
                    oldDistance = calculateDistance(midPoint.x, midPoint.y, x, y);
                    StickerTouchHandler iconEvent = touchedIcon == null ? null : touchedIcon.getIconEvent();
                    if (iconEvent != null) {
                        iconEvent.handleStickerClick(this, event);
                    }
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!dragged && calculateDistance(downX, downY, x, y) > touchSlop) {
                    dragged = true;
                }
                StickerTouchHandler iconEvent = touchedIcon == null ? null : touchedIcon.getIconEvent();
                if (iconEvent != null) {
                    iconEvent.handleStickerMove(this, event);
                } else if (touchedIcon == null && activeSticker != null && dragged) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(x - downX, y - downY);
                    activeSticker.matrix.set(moveMatrix);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                StickerTouchHandler iconEvent = touchedIcon == null ? null : touchedIcon.getIconEvent();
                if (iconEvent != null) {
                    iconEvent.handleStickerRelease(this, event);
                } else if (touchedIcon == null && activeSticker != null) {
                    if (dragged) {
                        activeSticker.offsetX += x - downX;
                        activeSticker.offsetY += y - downY;
                    } else if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerClicked(activeSticker);
                    }
                }
                touchedIcon = null;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                touchedIcon = null;
                invalidate();
                return true;
            }
            default:
                return true;
        }
    }

    /** Corners of the sticker in view pixels: left top, right top, left bottom, right bottom. */
    private static float[] mappedCorners(Sticker sticker) {
        float width = sticker.getWidth();
        float height = sticker.getHeight();
        float[] corners = {0f, 0f, width, 0f, 0f, height, width, height};
        sticker.matrix.mapPoints(corners);
        return corners;
    }

    private StickerIcon findIcon(float x, float y) {
        float[] corners = mappedCorners(activeSticker);
        for (StickerIcon icon : icons) {
            if (icon.gravity < 0 || icon.gravity > 3) {
                continue;
            }
            if (calculateDistance(corners[icon.gravity * 2], corners[icon.gravity * 2 + 1], x, y) <= iconRadius * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findSticker(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (!sticker.matrix.invert(inverse)) {
                continue;
            }
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }
}
