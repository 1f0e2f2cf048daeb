/*
 * Stand-in for the swipe-to-dismiss layout's offset holder (not served): the content's current
 * horizontal and vertical offset, in pixels.
 */
package swipe;

public class OffsetHolder {
    public int horizontalOffset;

    public int verticalOffset;

    public void setHorizontalOffset(int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }
}
