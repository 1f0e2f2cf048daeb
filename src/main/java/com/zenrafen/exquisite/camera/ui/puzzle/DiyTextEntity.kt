/*
 * Holds a model type number, a title and text content, and makes them Parcelable. The parcel
 * layout is an int then two strings, and the private constructor must read them in that same
 * order.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Parcel
import android.os.Parcelable

data class DiyTextEntity(val modelType: Int, val title: String, val content: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyTextEntity> = object : Parcelable.Creator<DiyTextEntity> {
            override fun createFromParcel(parcel: Parcel) = DiyTextEntity(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DiyTextEntity>(size)
        }
    }

    /**
     * Reads modelType, title and content in write order; null strings become empty.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: String(), parcel.readString() ?: String())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(modelType)
        dest.writeString(title)
        dest.writeString(content)
    }

    override fun describeContents() = 0
}
