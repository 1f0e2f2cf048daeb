/*
 * Immutable value object holding a text label, two image ids (one for the selected state, one for
 * the normal state) and a VIP flag. Equality, hashing and the string form all cover the same four
 * fields, so two entries built from the same arguments compare equal and hash alike.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutEntity {
    public final String content;
    public final int imgSelectId;
    public final int imgNormalId;
    /**
     * The only constructor always sets this to false, so every instance currently matches every
     * other on this field in equals and hashCode.
     */
    public final boolean isVip;

    /**
     * Stores the label and both image ids exactly as given, with no validation.
     */
    public LayoutEntity(String content, int imgSelectId, int imgNormalId) {
        this.content = content;
        this.imgSelectId = imgSelectId;
        this.imgNormalId = imgNormalId;
        this.isVip = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutEntity)) {
            return false;
        }
        LayoutEntity layoutEntity = (LayoutEntity) obj;
        String thisContent = this.content;
        String otherContent = layoutEntity.content;
        // Intrinsics.areEqual is a null-tolerant equals, so two entries whose content is null
        // count as equal here.
        if (!Intrinsics.areEqual(thisContent, otherContent)) {
            return false;
        }
        if (this.imgSelectId != layoutEntity.imgSelectId) {
            return false;
        }
        if (this.imgNormalId != layoutEntity.imgNormalId) {
            return false;
        }
        return this.isVip == layoutEntity.isVip;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes together in declaration order with multiplier 31, the same
        // fields equals compares, so equal entries always produce equal hashes.
        return (((this.content.hashCode() * 31 + Integer.hashCode(this.imgSelectId)) * 31 + Integer.hashCode(this.imgNormalId)) * 31) + Boolean.hashCode(this.isVip);
    }

    @Override
    public final String toString() {
        String content = this.content;
        int imgSelectId = this.imgSelectId;
        int imgNormalId = this.imgNormalId;
        boolean isVip = this.isVip;
        // Produces a form such as LayoutEntity(content=Grid, imgSelectId=5, imgNormalId=6,
        // isVip=false).
        StringBuilder sb = new StringBuilder("LayoutEntity(content=");
        sb.append(content);
        sb.append(", imgSelectId=");
        sb.append(imgSelectId);
        sb.append(", imgNormalId=");
        sb.append(imgNormalId);
        sb.append(", isVip=");
        return sb.append(isVip).append(')').toString();
    }
}
