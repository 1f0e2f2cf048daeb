/*
 * Lookup table from an AspectType ordinal to a case number for switching on the enum: RATIO_1_1
 * maps to 1, RATIO_3_4 to 2, RATIO_9_16 to 3 and RATIO_FILL to 4.
 */
package com.zenrafen.exquisite.camera.ui.menu;

import com.zenrafen.exquisite.camera.extensions.AspectType;

public abstract class AspectTypeMapping {
    public static final int[] $SwitchMap$com$zenrafen$exquisite$camera$extensions$AspectType;

    // Maps each AspectType ordinal to its switch case index; missing constants are skipped.
    static {
        // Sized by values().length so every ordinal is a valid index; entries that are never set
        // stay 0, which none of the case numbers use.
        int[] is = new int[AspectType.values().length];
        try {
            is[AspectType.RATIO_1_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AspectType.RATIO_3_4.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AspectType.RATIO_9_16.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AspectType.RATIO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenrafen$exquisite$camera$extensions$AspectType = is;
    }
}
