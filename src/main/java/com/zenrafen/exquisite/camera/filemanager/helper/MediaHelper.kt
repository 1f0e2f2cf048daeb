package com.zenrafen.exquisite.camera.filemanager.helper

import android.content.Context
import android.content.Intent

/**
 * Opens album photos in the app's own screens. The activities are named by class name, as the
 * manifest declares them.
 */
object MediaHelper {

    /**
     * Shows the single image at [path] full screen in ImagePreviewActivity.
     */
    fun openImage(context: Context, path: String) {
        val intent = Intent().setClassName(context, "com.zenrafen.exquisite.camera.ui.preview.ImagePreviewActivity")
        intent.putStringArrayListExtra("images", arrayListOf(path))
        intent.putExtra("position", 0)
        context.startActivity(intent)
    }

    /**
     * Opens the puzzle editor with [paths] as its DIY images ("diyImageListSelect").
     */
    fun startPuzzle(context: Context, paths: List<String>) {
        val intent = Intent().setClassName(context, "com.zenrafen.exquisite.camera.ui.puzzle.PuzzleActivity")
        intent.putStringArrayListExtra("diyImageListSelect", ArrayList(paths))
        context.startActivity(intent)
    }
}
