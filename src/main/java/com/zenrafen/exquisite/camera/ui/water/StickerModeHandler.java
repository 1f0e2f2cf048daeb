/*
 * Bundles callbacks for sticker touches, text checks, inset padding and swipe-to-dismiss in one
 * class, and the mode integer picks the branch each method runs. Each method reads its own mode
 * codes and sends all other codes to a default branch: the sticker handlers use 0 and 1, the input
 * check uses 16, inset padding uses 20 to 22, swipe geometry uses 11 and 12, and window-inset
 * dispatch uses 24. The swipe methods work as a set: getDismissProgress feeds the settle decision
 * in getDismissOffset, and applyDismissOffset moves the drag offset stored in an OffsetHolder.
 */
package com.zenrafen.exquisite.camera.ui.water;

import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.stickerview.StickerView;

import insets.InsetsListener;
import sticker.Sticker;
import swipe.OffsetHolder;
import swipe.SwipeDirectionHandler;
import text.SpanMatcher;
import widget.StickerTouchHandler;
import widget.SwipeDismissLayout;

public final class StickerModeHandler implements StickerTouchHandler, SwipeDirectionHandler, OnApplyWindowInsetsListener, SpanMatcher, InsetsListener {
    /**
     * Read afresh on every call, so changing it switches every method's behavior at once.
     */
    public int mode;

    /**
     * Keeps only 28, 29 and 1 to 9 and turns any other value into 0, including 11, 12, 16, 20 to
     * 22 and 24; the second argument is ignored. For example, (12, 5) yields mode 0.
     */
    public StickerModeHandler(int mode, int i) {
        this(mode == 28 || mode == 29 || (mode >= 1 && mode <= 9) ? mode : 0);
    }

    public StickerModeHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Defaults to mode 1, which is the horizontal flip on sticker click.
     */
    public StickerModeHandler() {
        this.mode = 1;
    }


    @Override
    public void handleStickerClick(StickerView stickerView, MotionEvent event) {
        // In every branch, the checkNotNullParameter calls throw if the view or the event is null.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                Sticker sticker = stickerView.activeSticker;

                if (sticker != null) {
                    // Mirror the sticker horizontally around its center
                    sticker.fillCenterPoint(stickerView.midPoint);
                    sticker.matrix.preScale(-1, 1, stickerView.midPoint.x, stickerView.midPoint.y);
                    // Toggling the flag keeps it in step with the matrix, so two clicks restore
                    // both the matrix and the flag.
                    sticker.flippedHorizontally = !sticker.flippedHorizontally;
                    stickerView.invalidate();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                // Outside modes 0 and 1, only the presence of a listener and a current sticker is
                // checked, and nothing else changes.
                if (stickerView.getOnStickerOperationListener() != null && stickerView.getCurrentSticker() != null) {
                    Intrinsics.checkNotNull(stickerView.getOnStickerOperationListener());

                }
            }
        }

    }


    @Override
    public void handleStickerMove(StickerView stickerView, MotionEvent event) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                // Scales the sticker by the current distance from midPoint over oldDistance, so
                // 150 / 100 gives a factor of 1.5 around midPoint.
                if (stickerView.activeSticker != null) {
                    float newDistance = StickerView.calculateDistance(stickerView.midPoint.x, stickerView.midPoint.y, event.getX(), event.getY());
                    // Resetting from downMatrix on each event makes the scale relative to the
                    // touch-down state, so successive move events do not compound.
                    stickerView.moveMatrix.set(stickerView.downMatrix);
                    stickerView.moveMatrix.postScale(newDistance / stickerView.oldDistance, newDistance / stickerView.oldDistance, stickerView.midPoint.x, stickerView.midPoint.y);
                    Intrinsics.checkNotNull(stickerView.activeSticker);
                    stickerView.activeSticker.matrix.set(stickerView.moveMatrix);
                }
                break;
            }
        }

    }

    @Override
    public void handleStickerRelease(StickerView stickerView, MotionEvent event) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                Sticker sticker = stickerView.getCurrentSticker();
                // Mode 0 removes the current sticker on release, and does nothing when no sticker
                // is current.
                if (sticker != null) {
                    stickerView.removeSticker(sticker);
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(event, "event");
                break;
            }
        }
    }


    /**
     * Checks the characters of source from index i up to, but not including, i2.
     */
    public boolean checkInputFilter(SpannableStringBuilder source, int i, int i2) {
        switch (mode) {
            case 16: {
                try {
                    int index = i;
                    while (index < i2) {
                        char c = source.charAt(index);
                        // Characters with a code up to 256 pass, and any higher one rejects the
                        // range.
                        if (c <= 256) {
                            index++;
                        } else {
                            return false;
                        }
                    }
                    try {
                        // The character right after the range must have a code of 256 or more, be
                        // whitespace, or be one of '[', '$', ']'. So "abc" followed by 'd' is
                        // rejected, while "abc" followed by a space continues. When i2 equals the
                        // length, charAt throws and the catch skips this test.
                        char c = source.charAt(i2);
                        if (c < 256 && "[$]".indexOf(c) < 0 && !Character.isWhitespace(c)) {
                            return false;
                        }
                    } catch (Exception ignored) {
                    }
                    // Rejects a range that starts right after '@', for example "bob" in "@bob".
                    if (i != 0 && source.charAt(i - 1) == '@') {
                        return false;
                    }
                    return true;
                } catch (Exception ignored) {

                }
                // Reached only when the outer block throws, and then the text is accepted.
                return true;
            }
            default: {
                // The default mode returns true once 7 digits have been counted anywhere in the
                // range, even if they are not next to each other. For example, "12-34-567" passes
                // at its seventh digit and "123456" fails.
                int count = 0;
                for (int index = i; index < i2; index++) {
                    if (Character.isDigit(source.charAt(index))) {
                        if (++count >= 7) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }

    }

    @Override
    public void applyInsetsPadding(View view, Insets insets) {
        switch (mode) {
            case 20: {
                // Mode 20 pads all four sides, mode 21 leaves the bottom at 0 and mode 22 leaves
                // the top at 0.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            }
            case 21: {
                view.setPadding(insets.left, insets.top, insets.right, 0);
                break;
            }
            case 22: {
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                break;
            }
            default: {
                // The default mode drops the inset on the side away from the view's anchor, so a
                // view that hugs one edge pads only toward that edge.
                int left = insets.left;
                int top = insets.top;
                int right = insets.right;
                int bottom = insets.bottom;

                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) lp;

                    // Only wrap_content sizes are trimmed. The left anchor is checked first, so a
                    // view anchored to both sides of the parent loses its right inset.
                    if (clp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        if (clp.leftToLeft == ConstraintLayout.LayoutParams.PARENT_ID) {
                            right = 0;
                        } else if (clp.rightToRight == ConstraintLayout.LayoutParams.PARENT_ID) {
                            left = 0;
                        }
                    }
                    if (clp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        if (clp.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
                            bottom = 0;
                        } else if (clp.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
                            top = 0;
                        }
                    }
                } else {
                    // -1 means no gravity was set on the layout params
                    int g = -1;
                    if (lp instanceof FrameLayout.LayoutParams) {
                        g = ((FrameLayout.LayoutParams) lp).gravity;
                    }
                    // Layout params that are neither ConstraintLayout nor FrameLayout also keep -1
                    // here and are treated as top-left.
                    if (g == -1) {
                        g = Gravity.TOP | Gravity.LEFT;
                    }
                    // MATCH_PARENT keeps both horizontal insets, and so does center gravity.
                    // Example: wrap_content width with gravity RIGHT and insets left 40, right 20
                    // gives padding left 0, right 20.
                    if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                        switch (g & Gravity.HORIZONTAL_GRAVITY_MASK) {
                            case Gravity.LEFT:
                                right = 0;
                                break;
                            case Gravity.RIGHT:
                                left = 0;
                                break;
                        }
                    }
                    if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        switch (g & Gravity.VERTICAL_GRAVITY_MASK) {
                            case Gravity.TOP:
                                bottom = 0;
                                break;
                            case Gravity.BOTTOM:
                                top = 0;
                                break;
                        }
                    }
                }

                Insets adjustedInsets = Insets.of(left, top, right, bottom);
                view.setPadding(adjustedInsets.left, adjustedInsets.top, adjustedInsets.right, adjustedInsets.bottom);
            }
        }
    }

    /**
     * Result is offset over layout size: a left of 270 on a width of 1080 gives 0.25, clamped to
     * 0..1.
     */
    public float getDismissProgress(SwipeDismissLayout layout, View view, int i) {
        switch (mode) {
            case 11: {
                // Direction codes 1 and 2 measure the horizontal position, and the absolute value
                // lets a drag to either side count.
                if (i == 2 || i == 1) {
                    return kotlin.ranges.RangesKt.coerceIn(
                            Math.abs(view.getLeft() * 1f / layout.getWidth()), 0f, 1f);
                }
                // For top and bottom, only take the vertical movement into account.
                return kotlin.ranges.RangesKt.coerceIn(Math.abs(view.getTop() / (float) layout.getHeight()), 0f, 1f);
            }
            case 12: {
                // Not made absolute, so a drag to the left gives 0.
                return kotlin.ranges.RangesKt.coerceIn(
                        view.getLeft() * 1.0f / layout.getWidth(), 0f, 1f);
            }
            default: {
                // The default mode uses top over height without abs, so an upward drag gives 0;
                // top 480 on a height of 1920 gives 0.25.
                return kotlin.ranges.RangesKt.coerceIn(
                        view.getTop() / (float) layout.getHeight(), 0f, 1f);
            }
        }
    }

    /**
     * Mode 11 maps direction 1, 2 and 3 to 1, 2 and 4, and anything else to 8. Mode 12 always
     * returns 1 and the default mode always returns 4.
     */
    public int getDismissDirection(int i) {
        switch (mode) {
            case 11: {
                switch (i) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 4;
                    default:
                        return 8;
                }
            }
            case 12: {
                return 1;
            }
            default: {
                return 4;
            }
        }
    }

    /**
     * Returns the offset to settle at: the full size in the drag's direction to dismiss, or 0 to
     * go back. A nonzero v decides by its sign alone, and only an exact 0 falls back to comparing
     * progress with v1.
     */
    public int getDismissOffset(SwipeDismissLayout layout, View view, float v, int i, float v1) {
        switch (mode) {
            case 11: {
                if (i == 1) {
                    // For example, direction 1 with v 0, progress 0.6 and v1 0.5 returns the
                    // layout width.
                    if (v > 0f
                            || (v == 0f && getDismissProgress(layout, view, i) > v1)) {
                        return layout.getWidth();
                    }
                } else if (i == 2) {
                    // Direction 2 settles leftward, so a negative v, or a zero v with progress
                    // past v1, returns minus the width.
                    if (v < 0f
                            || (v == 0f
                            && getDismissProgress(layout, view, i) > v1)) {
                        return -layout.getWidth();
                    }
                } else if (i == 3) {
                    if (v > 0f
                            || (v == 0f && getDismissProgress(layout, view, i) > v1)) {
                        return layout.getHeight();
                    }
                } else {
                    if (v < 0f
                            || (v == 0f
                            && getDismissProgress(layout, view, i) > v1)) {
                        return -layout.getHeight();
                    }
                }
                return 0;
            }
            case 12: {
                // Mode 12 applies the same v > 0 test whatever the direction code, and settles at
                // the width or at 0.
                if (v > 0f
                        || (v == 0f && getDismissProgress(layout, view, i) > v1)) {
                    return layout.getWidth();
                }
                return 0;
            }
            default: {
                // The default mode settles downward at the full height or at 0.
                if (v > 0f
                        || (v == 0f && getDismissProgress(layout, view, i) > v1)) {
                    return layout.getHeight();
                }
                return 0;
            }
        }
    }

    public void applyDismissOffset(SwipeDismissLayout layout, OffsetHolder offsetHolder, int i, float v) {
        switch (mode) {
            case 11: {
                if (i == 1) {
                    // The summed offset is cut to an int and clamped with coerceIn to the bounds of its
                    // direction.
                    offsetHolder.setHorizontalOffset(kotlin.ranges.RangesKt.coerceIn((int) (offsetHolder.horizontalOffset + v), 0, layout.getWidth()));
                } else if (i == 2) {
                    // Clamped to -width..0, so an offset of -1000 plus v -200 on a width of 1080
                    // stops at -1080.
                    offsetHolder.setHorizontalOffset(kotlin.ranges.RangesKt.coerceIn((int) (offsetHolder.horizontalOffset + v), -layout.getWidth(), 0));
                } else if (i == 3) {
                    offsetHolder.setVerticalOffset(kotlin.ranges.RangesKt.coerceIn((int) (offsetHolder.verticalOffset + v), 0, layout.getHeight()));
                } else {
                    offsetHolder.setVerticalOffset(kotlin.ranges.RangesKt.coerceIn((int) (offsetHolder.verticalOffset + v), -layout.getHeight(), 0));
                }
                break;
            }
            case 12: {
                if (i == 4 || i == 3) {
                    // multiply offset by the view horizontal:vertical ratio, for normalizing the speed.
                    v = v * layout.getWidth() / (float) layout.getHeight();
                }
                // For example, width 1080, height 1920 and v 100 from direction 3 gives 56.25,
                // which is added to the offset and then cut to an int.
                offsetHolder.setHorizontalOffset(kotlin.ranges.RangesKt.coerceIn((int) (offsetHolder.horizontalOffset + v), 0, layout.getWidth()));
                break;
            }
            default: {
                if (i == 1 || i == 2) {
                    // multiply offset by the view vertical:horizontal ratio, for normalizing the speed.
                    v = v * layout.getHeight() / (float) layout.getWidth();
                }
                // Clamped to 0..height, so an upward drag stops at 0.
                offsetHolder.setVerticalOffset(kotlin.ranges.RangesKt.coerceIn((int) (offsetHolder.verticalOffset + v), 0, layout.getHeight()));
                break;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 24: {
                // Mode 24 returns CONSUMED, which marks the insets as used up, and every other
                // mode passes them on unchanged.
                return WindowInsetsCompat.CONSUMED;
            }
            default:
                return insets;
        }
    }
}
