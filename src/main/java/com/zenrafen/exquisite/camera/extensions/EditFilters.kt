package com.zenrafen.exquisite.camera.extensions

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * The editor's seven photo filters, in the order of FilterAdapter.filterNames (闲暇, 周末, 中性,
 * Chic风, 蓝调, 黑白, 复古); EditFragment.updateBitmap and the adapter's previews index it by
 * position. Each read builds fresh filters, so one GPUImage never shares a filter with another.
 * The settings are guesses from the names (warm, vivid, flat, crisp, blue, grey, sepia).
 */
val filterList: List<GPUImageFilter>
    get() = listOf(
        GPUImageWhiteBalanceFilter(5600f, 0.1f),
        GPUImageSaturationFilter(1.4f),
        GPUImageSaturationFilter(0.7f),
        GPUImageContrastFilter(1.3f),
        GPUImageRGBFilter(0.9f, 0.95f, 1.15f),
        GPUImageGrayscaleFilter(),
        GPUImageSepiaToneFilter()
    )
