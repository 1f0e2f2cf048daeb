/*
 * Immutable value holding a label and two drawable resource ids, one for the selected state and
 * one for the normal state, with equality, hashing and text form over all three fields.
 */
package com.zenrafen.exquisite.camera.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutEntity {
    public final String content;
    public final int imgNormalId;
    public final int imgSelectId;

    /**
     * Argument order is selected image id first, then normal image id, which is the reverse of the
     * field declaration order.
     */
    public LayoutEntity(String str, int i, int i2) {
        this.content = str;
        this.imgSelectId = i;
        this.imgNormalId = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutEntity)) {
            return false;
        }
        LayoutEntity layoutEntity = (LayoutEntity) obj;
        if (!Intrinsics.areEqual(this.content, layoutEntity.content)) {
            return false;
        }
        if (this.imgSelectId != layoutEntity.imgSelectId) {
            return false;
        }
        return this.imgNormalId == layoutEntity.imgNormalId;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, (content.hashCode() * 31 + selectId) * 31 +
        // normalId, so it stays consistent with equals, which compares the same three fields;
        // content must be non-null here.
        return Integer.hashCode(this.imgNormalId) + ((Integer.hashCode(this.imgSelectId) + (this.content.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return new StringBuilder("LayoutEntity(content=").append(this.content).append(", imgSelectId=")
                .append(this.imgSelectId).append(", imgNormalId=").append(this.imgNormalId).append(')').toString();
    }
}
