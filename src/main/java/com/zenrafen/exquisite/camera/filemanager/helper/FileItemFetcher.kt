package com.zenrafen.exquisite.camera.filemanager.helper

import androidx.core.graphics.drawable.toDrawable
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import okio.Path.Companion.toOkioPath
import java.io.File

/**
 * Lets Coil load a [FileItem] (the album tiles): the system thumbnail of the item when it has one,
 * else the file itself, which the registered decoders read (BitmapFactory, GIF, video frame).
 */
class FileItemFetcher(
    private val item: FileItem,
    private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        val context = options.context
        item.loadThumbnail(context)?.let {
            return DrawableResult(it.toDrawable(context.resources), isSampled = true, dataSource = DataSource.DISK)
        }
        // No thumbnail, e.g. a trash copy that MediaStore does not know: decode the file. Null
        // (a directory or an unreadable file) fails the request, which shows the error drawable.
        val file = File(item.path)
        if (item.isDirectory || !file.canRead()) return null
        return SourceResult(ImageSource(file.toOkioPath()), item.mimeType.ifEmpty { null }, DataSource.DISK)
    }

    class Factory : Fetcher.Factory<FileItem> {
        override fun create(data: FileItem, options: Options, imageLoader: ImageLoader): Fetcher {
            return FileItemFetcher(data, options)
        }
    }
}
