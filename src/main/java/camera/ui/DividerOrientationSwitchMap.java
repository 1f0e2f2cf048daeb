/*
 * Builds a lookup from DividerOrientation ordinals to the case numbers 1 to 3 used when switching
 * on an orientation.
 */
package camera.ui;

import com.zenrafen.exquisite.camera.views.DividerOrientation;

public abstract class DividerOrientationSwitchMap {
    // Maps each divider orientation's ordinal to its switch case number.
    public static final int[] ORIENTATION_INDEX;

    static {
        // Sized by the enum's constant count at runtime; any ordinal without an entry stays 0 and
        // matches no case.
        int[] indices = new int[DividerOrientation.values().length];
        // Each assignment is guarded, so a constant missing at runtime raises a NoSuchFieldError
        // that is skipped, and the other entries are still filled.
        try {
            indices[DividerOrientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[DividerOrientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[DividerOrientation.GRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        ORIENTATION_INDEX = indices;
    }
}
