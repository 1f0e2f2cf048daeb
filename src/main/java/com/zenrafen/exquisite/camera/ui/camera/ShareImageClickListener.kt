/*
 * Shares the image at the fragment's filePath through the system chooser. It first looks up the
 * file's MediaStore row by its DATA path and builds a content uri from the row id. If no row is
 * found, it inserts one and uses the returned uri. The uri list given to ACTION_SEND_MULTIPLE then
 * holds zero or one entry.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.zenrafen.exquisite.camera.filemanager.helper.MimeTypeHelper
import com.zenrafen.exquisite.camera.ui.album.AlbumConstants
import java.io.File

class ShareImageClickListener(private val fragment: EditFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val imageFile = File(fragment.filePath)
        val uriList = ArrayList<Uri>()

        var mediaStoreId: Uri? = null

        val validPath = AlbumConstants.items
        // Look up the image's MediaStore uri by its file path
        val projection = arrayOf(MediaStore.Images.Media._ID)
        // The path is matched exactly against DATA, so only a row for this same absolute path is
        // found.
        val selection = "${MediaStore.Images.Media.DATA}=?"
        val selectionArgs = arrayOf(imageFile.path)

        val cursor = fragment.requireContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null
        )

        cursor?.apply {
            if (moveToFirst()) {
                val idColumn = getColumnIndex(MediaStore.Images.Media._ID)
                // getColumnIndex returns -1 when the column is absent, and that case is skipped.
                if (idColumn >= 0) {
                    val id = getInt(idColumn)
                    // A row id of 42, for example, yields the media uri ending in "/42".
                    mediaStoreId = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "$id")
                }
            }
            // The cursor is closed only when the query returned one; a null cursor leaves
            // mediaStoreId null and leads to the insert below.
            close()
        }
        // Not indexed yet: register the file with the MediaStore
        if (mediaStoreId == null) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DATA, imageFile.path)
            }
            // insert may return null, and then uriList stays empty and the chooser still opens
            // with no stream.
            mediaStoreId = fragment.requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }

        mediaStoreId?.let { uriList.add(it) }

        val shareType = MimeTypeHelper.getMimeType(imageFile)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            // This lets the receiving app read the content uri without holding storage permission
            // itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = shareType
        }

        fragment.requireContext().startActivity(Intent.createChooser(shareIntent, null))
    }
}
