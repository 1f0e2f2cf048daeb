/*
 * Stand-in for EpMedia's EpDraw (VideoHandle, not served): an image to lay over a video, at a
 * position and size in the video's pixels. It only holds what it is given.
 */
package VideoHandle;

public class EpDraw {
    private final String picPath;
    private final int picX;
    private final int picY;
    private final float picWidth;
    private final float picHeight;
    private final boolean animation;

    public EpDraw(String picPath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picPath = picPath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.animation = isAnimation;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getPicX() {
        return picX;
    }

    public int getPicY() {
        return picY;
    }

    public float getPicWidth() {
        return picWidth;
    }

    public float getPicHeight() {
        return picHeight;
    }

    public boolean isAnimation() {
        return animation;
    }
}
