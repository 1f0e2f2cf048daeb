/*
 * Static wrappers over window calls that build insets animation bounds and fit the decor view to
 * system windows, plus an empty method.
 */
package window.compat;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsetsAnimation;

public abstract class WindowCompatHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        // lowerBound and upperBound are the smallest and largest insets the animation passes
        // through.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noOp() {
    }

    public static void fitDecorToSystemWindows(Window window) {
        // true keeps the decor view's content inside the system bar insets.
        window.setDecorFitsSystemWindows(true);
    }
}
