/*
 * Thin static wrappers over platform calls that grab a scaled video frame and let an activity turn
 * the screen on or show over the lock screen.
 */
package display.compat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public abstract class ScreenMediaHelper {
    public static Bitmap getVideoFrame(MediaMetadataRetriever retriever, int width, int height) {
        // Takes the frame at time 0 with option 2, MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
        // scaled to fit within width by height.
        return retriever.getScaledFrameAtTime(0L, 2, width, height);
    }

    public static void turnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
