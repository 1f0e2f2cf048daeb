/*
 * Callbacks reporting image watermark outcomes and video watermark progress and outcomes.
 */
package com.zenrafen.exquisite.camera.steganography;

public interface Marker {
    void onWatermarkImageSuccess(String path);

    void onWatermarkImageFailure();

    void onWatermarkVideoProgress(int progress);

    void onWatermarkVideoSuccess(String convertedFile);

    void onWatermarkVideoFailure();
}
