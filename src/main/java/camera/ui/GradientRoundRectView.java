/*
 * Draws a rounded rectangle filled with a linear gradient that runs diagonally across the base
 * class's line rectangle. setGradientColors must be called before drawing, because onDraw reads
 * gradientColors on every draw.
 */
package camera.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class GradientRoundRectView extends RoundRectBase {
    public int[] gradientColors;

    @Override
    public void onDraw(Canvas canvas) {
        // A new shader is built on each draw from the rectangle's top-left to its bottom-right
        // corner; null positions spread the colors evenly, and CLAMP extends the end colors.
        LinearGradient gradient = new LinearGradient(this.getLineRect().left, this.getLineRect().top, this.getLineRect().right, this.getLineRect().bottom, this.gradientColors, null, Shader.TileMode.CLAMP);
        this.getPaint().setShader(gradient);
        canvas.drawRoundRect(this.getLineRect(), this.getRoundRadius(), this.getRoundRadius(), this.getPaint());
    }

    public GradientRoundRectView(Context context) {
        super(context);
    }

    /**
     * Unboxes each Integer into a fresh array; a null element throws NullPointerException.
     */
    public void setGradientColors(Integer... colors) {
        this.gradientColors = new int[colors.length];
        int index = 0;

        for(int count = colors.length; index < count; ++index) {
            this.gradientColors[index] = colors[index];
        }

    }
}
