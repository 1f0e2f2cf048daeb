package com.zenrafen.exquisite.camera.filemanager.helper

import android.content.Context
import android.util.Log
import java.io.File

/**
 * Copies to an exact target file, unlike [FileUtils.copyFileToFolder], which takes a folder and
 * keeps the source name.
 */
object FileHelper {

    /**
     * Copies [file] to [target], overwriting it and creating its folders, then has the media
     * scanner pick the new file up. Returns false when the source is missing or the copy fails.
     */
    @JvmStatic
    fun copyFile(file: File, context: Context, target: File): Boolean {
        if (!file.isFile) return false
        return try {
            file.copyTo(target, true)
            SingleMediaScanner(context, target) { }
            true
        } catch (e: Exception) {
            Log.e("FileExt", "file copy ${file.path} to ${target.path} failed", e)
            false
        }
    }
}
