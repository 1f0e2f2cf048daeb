/*
 * Logs a failed file copy under the tag FileExt, naming the source given at construction and the
 * failing target, then answers SKIP so copying goes on.
 */
package com.zenrafen.exquisite.camera.filemanager.helper

import android.util.Log

import java.io.File
import java.io.IOException

import kotlin.io.OnErrorAction

internal class CopyErrorHandler(val source: File) : (File, IOException) -> OnErrorAction {

    override fun invoke(file: File, err: IOException): OnErrorAction {
        Log.e(
            "FileExt",
            "file copy " + source.path + " to " + file.path + " failed.",
            err
        )
        return OnErrorAction.SKIP
    }

}
