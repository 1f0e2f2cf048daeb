/*
 * Turns a decode result into one outcome: an error when nothing was decoded, another error when
 * the data fails verification, otherwise onSuccess with the path and decoded message.
 */
package com.zenrafen.exquisite.camera.lsb

import com.zenrafen.exquisite.camera.steganography.WatermarkPayload

class CheckIsAppPhotoCallback(
    private val onError: (String) -> Unit,
    private val onSuccess: (String, String) -> Unit,
    private val path: String
) : (WatermarkPayload) -> Unit {
    override fun invoke(steganography: WatermarkPayload) {
        if (steganography.decoded) {
            if (steganography.unverified) {
                onError("水印照片被修改过，无法去除水印")
            } else {
                onSuccess(path, steganography.message)
            }
        } else {
            onError("不是app内拍摄的水印照片")
        }
    }
}
