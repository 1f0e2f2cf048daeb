/*
 * Called with a captured page bitmap. It writes the bitmap as a JPEG named after the current
 * millisecond time into the images directory. Only when that write succeeds does it show a tip,
 * ask the media scanner to index the file, clear six stored report fields and reset the theme
 * choice to 0. It then redraws the fragment and empties both DIY lists; after a failed save
 * nothing changes.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.graphics.Bitmap
import com.zenrafen.exquisite.camera.extensions.FileUtils.ensureImagesDir
import com.zenrafen.exquisite.camera.extensions.FileUtils.saveBitmapAsJpg
import com.zenrafen.exquisite.camera.extensions.FileUtils.scanFile
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import com.zenrafen.exquisite.camera.utils.MMKVUtils
import java.io.File

class ScreenSaveCallback(private val fragment: PuzzleWorkReportFragment) : (Bitmap) -> Unit{
    override fun invoke(bitmap: Bitmap) {
        // 使用当前时间戳作为文件名，避免文件名重复
        val time = System.currentTimeMillis()
        val name = "$time.jpg"
        val file = "${ensureImagesDir()}${File.separator}$name"
        // 保存位图到文件
        val success = saveBitmapAsJpg(bitmap, File(file))
        if (success) { // 如果保存成功，显示保存成功的提示信息
            // requireContext is used below, so the fragment must still be attached when the save
            // finishes.
            showTipFromFragment(fragment, "图片保存成功")
            // 通知媒体库扫描文件
            scanFile(fragment.requireContext(), file)
            val viewModel = fragment.viewModel
            // 清空数据
            MMKVUtils.putParcelable("TITLE", null, viewModel.mCache.mmkv)
            MMKVUtils.putParcelable("TITLE_SMALL", null, viewModel.mCache.mmkv)
            MMKVUtils.putParcelable("REPORTER", null, viewModel.mCache.mmkv)
            MMKVUtils.putParcelable("DATE", null, viewModel.mCache.mmkv)
            MMKVUtils.putParcelable("WORK_BEFORE", null, viewModel.mCache.mmkv)
            MMKVUtils.putParcelable("WORK_AFTER", null, viewModel.mCache.mmkv)
            viewModel.mCache.mmkv.encode("THEME_COLOR_SELECT", 0)
            // 刷新fragment的内容
            fragment.refreshAll()
            // 清空fragment中的文本适配器数据
            fragment.diyTextAdapter.setList(null)
            // 清空fragment中的图片适配器数据
            fragment.diyImageAdapter.setList(null)
        }
    }
}
