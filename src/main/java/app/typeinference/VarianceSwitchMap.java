/*
 * Lookup table from Variance ordinals to case numbers 1 to 3, built once when the class loads.
 */
package app.typeinference;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] iArr = new int[Variance.values().length];
        // Each assignment is guarded separately, so a constant missing at runtime leaves its slot
        // at 0 instead of failing class initialization.
        try {
            iArr[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = iArr;
    }
}
