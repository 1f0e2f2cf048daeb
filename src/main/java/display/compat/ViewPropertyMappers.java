/*
 * Static helpers that register view attributes with an inspector PropertyMapper, each returning
 * the id the mapper assigns to that property name. Two further helpers, for a window and for an
 * exception, stand apart from the mapping. A caller maps the properties once and then uses the
 * returned ids when reading values, which is the order InspectionCompanion expects.
 */
package display.compat;

import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewPropertyMappers {
    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeMaxTextSize", id);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeMinTextSize", id);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeStepGranularity", id);
    }

    public static int mapButtonTint(PropertyMapper mapper, int id) {
        // Object-valued properties such as tint lists and tint modes go through mapObject rather
        // than mapInt.
        return mapper.mapObject("buttonTint", id);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("backgroundTint", id);
    }

    /**
     * mapping turns the stored int into the enum name shown by the inspector.
     */
    public static int mapAutoSizeTextType(PropertyMapper mapper, int id, IntFunction mapping) {
        return mapper.mapIntEnum("autoSizeTextType", id, mapping);
    }

    /**
     * Only builds the exception; throwing it is left to the caller, as InspectionCompanion does
     * when properties are read before they are mapped.
     */
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false stops the system from adding a contrast scrim behind a transparent status
        // bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("backgroundTintMode", id);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("drawableTint", id);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("drawableTintMode", id);
    }
}
