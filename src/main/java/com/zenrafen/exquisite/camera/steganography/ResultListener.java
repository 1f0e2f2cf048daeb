/*
 * Callback that receives either an index or a text result.
 */
package com.zenrafen.exquisite.camera.steganography;

public interface ResultListener {
    void onIndex(int index);

    void onText(String txt);
}
