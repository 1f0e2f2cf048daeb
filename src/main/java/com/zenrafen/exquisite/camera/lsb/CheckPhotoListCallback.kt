/*
 * Stores the decoded message under the photo's path in the shared codeMap only when decoding
 * succeeded and passed verification; other results leave the map unchanged.
 */
package com.zenrafen.exquisite.camera.lsb

import com.zenrafen.exquisite.camera.steganography.WatermarkPayload

class CheckPhotoListCallback(
    private val codeMap: MutableMap<String, String>,
    private val path: String
) : (WatermarkPayload) -> Unit {
    override fun invoke(steganography: WatermarkPayload) {
        if (steganography.decoded) {
            if (!steganography.unverified) {
                codeMap[path] = steganography.message
            }
        }
    }
}
