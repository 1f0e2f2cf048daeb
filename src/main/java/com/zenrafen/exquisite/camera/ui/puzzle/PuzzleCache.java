/*
 * Holds the MMKV store that the theme color selection is encoded into; the field stays null until
 * something assigns it.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import com.tencent.mmkv.MMKV;

public final class PuzzleCache {
    public MMKV mmkv;
}
