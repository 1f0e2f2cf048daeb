/*
 * Pairs an image string with a flag for whether its operation controls are shown. It is Parcelable
 * so it can travel in intents or bundles. The parcel is written as a string then an int, and read
 * back in that order.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Parcel
import android.os.Parcelable

data class DiyImageEntity(@JvmField val image: String, @JvmField var showOperation: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyImageEntity> = object : Parcelable.Creator<DiyImageEntity> {
            override fun createFromParcel(parcel: Parcel) = DiyImageEntity(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DiyImageEntity>(size)
        }
    }

    /**
     * A null string reads back as empty, and any nonzero int reads as true.
     */
    private constructor(parcel: Parcel) : this(parcel.readString() ?: String(), parcel.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeInt(if (showOperation) 1 else 0)
    }

    override fun describeContents() = 0
}
