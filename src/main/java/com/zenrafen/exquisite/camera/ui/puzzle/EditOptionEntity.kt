/*
 * Holds one editable option: title, content, image string, a visibility flag, a position and a
 * model type. It is Parcelable with a fixed layout of three strings then three ints. All fields
 * are mutable so callers can change an option in place.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Parcel
import android.os.Parcelable

data class EditOptionEntity(
    @JvmField var title: String,
    @JvmField var content: String,
    @JvmField var image: String,
    @JvmField var show: Boolean,
    @JvmField var position: Int,
    @JvmField var model: Int
) : Parcelable {

    /**
     * Every argument has a default. For example, EditOptionEntity("A") gives empty content and
     * image, show false, position 0 and model TYPE_NONE.
     */
    constructor(title: String = String(), content: String = String(), image: String = String(), show: Boolean = false) : this(title, content, image, show, POSITION_0, TYPE_NONE)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditOptionEntity> = object : Parcelable.Creator<EditOptionEntity> {
            override fun createFromParcel(parcel: Parcel) = EditOptionEntity(parcel)

            override fun newArray(size: Int) = arrayOfNulls<EditOptionEntity>(size)
        }

        private const val POSITION_0 = 0

        const val TYPE_NONE = 0
    }

    /**
     * Must read in write order: title, content, image, show, position, model. Null strings become
     * empty, and a nonzero show int becomes true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: String(), parcel.readString() ?: String(), parcel.readString() ?: String(),
        parcel.readInt() != 0, parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(image)
        dest.writeInt(if (show) 1 else 0)
        dest.writeInt(position)
        dest.writeInt(model)
    }

    override fun describeContents() = 0
}
