package creator

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zenrafen.exquisite.camera.filemanager.model.FileItem

/**
 * Reads a [FileItem] back in the order and types FileItem.writeToParcel writes it.
 */
class FileItemCreator : Parcelable.Creator<FileItem> {
    override fun createFromParcel(parcel: Parcel): FileItem {
        return FileItem(
            id = parcel.readLong(),
            path = parcel.readString() ?: "",
            relativePath = parcel.readString() ?: "",
            displayName = parcel.readString() ?: "",
            lastModifiedInSeconds = parcel.readLong(),
            mimeType = parcel.readString() ?: "",
            contentUri = Uri.parse(parcel.readString() ?: ""),
            durationInMills = parcel.readLong(),
            size = parcel.readLong(),
            isDirectory = parcel.readByte() != 0.toByte(),
            fileCount = parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<FileItem?> {
        return arrayOfNulls(size)
    }
}
