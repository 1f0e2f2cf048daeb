/*
 * Immutable value holder pairing an integer id and a resource id with an optional title, with
 * equals, hashCode and toString all built from those three fields.
 */
package com.zenrafen.exquisite.camera.extensions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class WaterBean {
    public final int id;

    public final int resId;

    @Nullable
    public final String title;

    public WaterBean(int id, int resId, @Nullable String title) {
        this.id = id;
        this.resId = resId;
        this.title = title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof WaterBean)) return false;
        WaterBean waterBean = (WaterBean)other;
        if (this.id != waterBean.id) return false;
        if (this.resId != waterBean.resId) return false;
        if (!Intrinsics.areEqual(this.title,waterBean.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.resId);
        // A null title adds 0 to the hash. Intrinsics.areEqual treats two null titles as equal, so
        // beans with equal ids, equal resIds and no title compare equal and hash alike.
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "WaterBean(id=" + this.id + ", resId=" + this.resId + ", title=" + this.title + ')';
    }
}
