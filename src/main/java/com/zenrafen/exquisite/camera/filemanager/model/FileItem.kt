/*
 * Holds one file or directory record as an immutable value that can cross a Parcel, load its own
 * thumbnail and open itself in a viewer. writeToParcel fixes the field order, and the reader
 * behind CREATOR must read the fields back in that same order. loadThumbnail chooses its route by
 * MIME type: the APK's icon from the package manager, ContentResolver.loadThumbnail on API 29 and
 * up, and the legacy MediaStore thumbnail calls below that. equals, hashCode and toString all
 * cover the same eleven constructor fields.
 */
package com.zenrafen.exquisite.camera.filemanager.model

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Size

import androidx.core.content.MimeTypeFilter
import androidx.core.graphics.drawable.toBitmap

import creator.FileItemCreator

/**
 * relativePath, durationInMills, size, isDirectory and fileCount have defaults; every other field
 * must be given.
 */
data class FileItem constructor(
    val id: Long,
    val path: String,
    val relativePath: String = "",
    val displayName: String,
    val lastModifiedInSeconds: Long,
    val mimeType: String,
    val contentUri: Uri,
    val durationInMills: Long = 0,
    val size: Long = 0,
    val isDirectory: Boolean = false,
    val fileCount: Int = 0
) : Parcelable {
    fun loadThumbnail(context: Context): Bitmap? {
        // only videos, images and APKs have a thumbnail
        if (!(MimeTypeFilter.matches(mimeType, "video/*") ||
                    isImage() ||
                    MimeTypeFilter.matches(mimeType, "application/vnd.android.package-archive"))
        ) {
            return null
        }
        if (MimeTypeFilter.matches(mimeType, "application/vnd.android.package-archive")) {
            return if (MimeTypeFilter.matches(mimeType, "application/vnd.android.package-archive")) {
                val mPm = context.packageManager
                // getPackageArchiveInfo parses the archive at path and gives null when it cannot,
                // and then this method returns null without trying the media store.
                mPm.getPackageArchiveInfo(path, 0)?.let { packageInfo ->
                    packageInfo.applicationInfo?.apply {
                        // Pointing both source dirs at the archive lets loadIcon read the icon of
                        // an APK that is not installed.
                        sourceDir = path
                        publicSourceDir = path
                    }
                    // A missing applicationInfo or icon yields null; otherwise the drawable is
                    // rendered to a Bitmap.
                    packageInfo.applicationInfo?.loadIcon(mPm)?.toBitmap()
                }
            } else {
                null
            }
        }

        val contentResolver = context.contentResolver
        var cursor: Cursor? = null

        try {
            // On API 29 and up the thumbnail comes straight from contentUri at 360 by 360;
            // returning inside try still runs finally, with cursor still null.
            cursor = if (Build.VERSION.SDK_INT >= 29) {
                return contentResolver.loadThumbnail(
                    contentUri, Size(360, 360), null
                )
            } else {
                // Below API 29 the row is queried only to read its _ID, which the legacy thumbnail
                // calls take.
                contentResolver.query(contentUri, null, null, null, null)
            }
            if (cursor != null && cursor.moveToFirst()) {
                // A missing _ID column throws here; the catch below swallows it and the method
                // returns null.
                val idIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val id = cursor.getLong(idIndex)
                return when {
                    MimeTypeFilter.matches(mimeType, "video/*") -> MediaStore.Video.Thumbnails.getThumbnail(
                        contentResolver, id,
                        MediaStore.Video.Thumbnails.MINI_KIND, null
                    )
                    isImage() -> MediaStore.Images.Thumbnails.getThumbnail(
                        contentResolver, id,
                        MediaStore.Images.Thumbnails.MINI_KIND, null
                    )
                    else -> null
                }
            }
        } catch (e: Exception) {
        } finally {
            // Closes the cursor on every way out of the try, early returns included.
            cursor?.close()
        }

        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isImage(): Boolean {
        return MimeTypeFilter.matches(mimeType, "image/*")
    }

    companion object {
        @JvmField
        val CREATOR = FileItemCreator()
    }

    /**
     * The Uri travels as its string and isDirectory as one byte, 1 or 0; reordering these writes
     * breaks reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeString(relativePath)
        parcel.writeString(displayName)
        parcel.writeLong(lastModifiedInSeconds)
        parcel.writeString(mimeType)
        parcel.writeString(contentUri.toString())
        parcel.writeLong(durationInMills)
        parcel.writeLong(size)
        parcel.writeByte(if (isDirectory) 1 else 0)
        parcel.writeInt(fileCount)
    }


    /**
     * If no activity can take the ACTION_VIEW intent, or starting it throws for any other reason,
     * callback runs instead.
     */
    fun open(context: Context, callback: () -> Unit) {
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.setDataAndType(contentUri, mimeType)
        try {
            context.startActivity(viewIntent)
        } catch (e: Exception) {
            callback.invoke()
        }
    }

    /**
     * Items with the same id still differ if any other field differs, such as a changed size or
     * lastModifiedInSeconds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileItem) return false

        if (id != other.id) return false
        if (path != other.path) return false
        if (relativePath != other.relativePath) return false
        if (displayName != other.displayName) return false
        if (lastModifiedInSeconds != other.lastModifiedInSeconds) return false
        if (mimeType != other.mimeType) return false
        if (contentUri != other.contentUri) return false
        if (durationInMills != other.durationInMills) return false
        if (size != other.size) return false
        if (isDirectory != other.isDirectory) return false
        if (fileCount != other.fileCount) return false

        return true
    }

    /**
     * Folds the same fields as equals with multiplier 31, so equal items hash equally; for example
     * id 1 starts at 1, then becomes 31 plus the path's hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + relativePath.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + lastModifiedInSeconds.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + contentUri.hashCode()
        result = 31 * result + durationInMills.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + isDirectory.hashCode()
        result = 31 * result + fileCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "FileItem(" +
                "id=" + id +
                ", path=" + path +
                ", relativePath=" + relativePath +
                ", displayName=" + displayName +
                ", lastModifiedInSeconds=" + lastModifiedInSeconds +
                ", mimeType=" + mimeType +
                ", contentUri=" + contentUri +
                ", durationInMills=" + durationInMills +
                ", size=" + size +
                ", isDirectory=" + isDirectory +
                ", fileCount=" + fileCount +
                ')'
    }
}
