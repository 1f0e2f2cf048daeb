/*
 * Immutable value with a label, selected and normal drawable ids, and a VIP flag, with equality,
 * hashing and text form over all four fields. The only constructor sets isVip to false, so
 * instances built here differ only by label or icon ids.
 */
package com.zenrafen.exquisite.camera.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class VipLayoutEntity {
    public final String content;
    public final int imgNormalId;
    public final int imgSelectId;
    public final boolean isVip;

    /**
     * Argument order matches LayoutEntity: the selected image id comes first, then the normal one.
     */
    public VipLayoutEntity(String str, int i, int i2) {
        this.content = str;
        this.imgSelectId = i;
        this.imgNormalId = i2;
        this.isVip = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipLayoutEntity)) {
            return false;
        }
        VipLayoutEntity vipLayoutEntity = (VipLayoutEntity) obj;
        if (!Intrinsics.areEqual(this.content, vipLayoutEntity.content)) {
            return false;
        }
        if (this.imgSelectId != vipLayoutEntity.imgSelectId) {
            return false;
        }
        if (this.imgNormalId != vipLayoutEntity.imgNormalId) {
            return false;
        }
        return this.isVip == vipLayoutEntity.isVip;
    }

    public final int hashCode() {
        // Extends LayoutEntity's 31-multiplier scheme by one step, ((content * 31 + select) * 31 +
        // normal) * 31 + Boolean.hashCode(isVip), so it agrees with equals over all four fields.
        return Boolean.hashCode(this.isVip) + ((Integer.hashCode(this.imgNormalId) + ((Integer.hashCode(this.imgSelectId) + (this.content.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return new StringBuilder("LayoutEntity(content=").append(this.content)
                .append(", imgSelectId=").append(this.imgSelectId).append(", imgNormalId=").append(this.imgNormalId)
                .append(", isVip=").append(this.isVip).append(')').toString();
    }
}
