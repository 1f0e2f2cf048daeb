/*
 * Holds a colour int and a mutable selection flag for one theme colour choice. It is Parcelable,
 * written as two ints: the colour, then the flag as 1 or 0.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Parcel
import android.os.Parcelable

data class OptionThemeColorEntity(@JvmField val color: Int, @JvmField var select: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionThemeColorEntity> = object : Parcelable.Creator<OptionThemeColorEntity> {
            override fun createFromParcel(parcel: Parcel) = OptionThemeColorEntity(parcel)

            override fun newArray(size: Int) = arrayOfNulls<OptionThemeColorEntity>(size)
        }
    }

    /**
     * Reads colour first, then the flag; any nonzero value means selected.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(color)
        dest.writeInt(if (select) 1 else 0)
    }

    override fun describeContents() = 0
}
