/*
 * Immutable pair of a cached bitmap and its extras map. Equality and hashing cover both fields, so
 * two values with the same bitmap and extras compare equal.
 */
package app.cache;

import android.graphics.Bitmap;

import com.amap.api.col._3nl.s9_2;

import java.util.Map;

public final class MemoryCacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public MemoryCacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryCacheValue)) {
            return false;
        }
        MemoryCacheValue memoryCacheValue = (MemoryCacheValue) obj;
        return s9_2.t(this.bitmap, memoryCacheValue.bitmap) && s9_2.t(this.extras, memoryCacheValue.extras);
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(bitmap) + hash(extras), matching the two fields equals compares.
        // hashCode is called on both fields directly, so a null bitmap or null extras throws
        // NullPointerException here.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}
