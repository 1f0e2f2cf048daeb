package com.zenrafen.exquisite.camera.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

public abstract class MMKVUtils {
    public static final int MODE;

    static {
        MODE = 0;
        // MMKV.defaultMMKV() runs once, when this class is initialized, before putParcelable can run.
        MMKV.defaultMMKV();
    }

    public static final void putParcelable(String key, Parcelable parcelable, MMKV mmkv) {
        // A null mmkv throws NullPointerException.
        mmkv.encode(key, parcelable);
    }
}
