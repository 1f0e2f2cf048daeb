package com.zenrafen.exquisite.camera.filemanager.helper;

import android.webkit.MimeTypeMap;

import com.amap.api.col._3nl.s9_2;

import java.io.File;
import java.util.Locale;

import kotlin.io.k_2;

public abstract class MimeTypeHelper {

    public static final int NONE = 0;

    static {
        kotlin.a_2.c(FileHelper$otherFileFilter$2.INSTANCE);
    }

    /**
     * Returns "" for directories and unknown extensions, never null. The extension is lowercased
     * with Locale.ROOT so the lookup does not depend on the device locale.
     */
    public static String getMimeType(File file) {
        s9_2.A(file, "file");

        if (file.isDirectory()) {
            return "";
        }

        String extension = k_2.I0(file);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String lowerCaseExt = extension.toLowerCase(Locale.ROOT);
        s9_2.z(lowerCaseExt, "toLowerCase(...)");

        String mimeType = mimeTypeMap.getMimeTypeFromExtension(lowerCaseExt);
        return mimeType != null ? mimeType : "";
    }
}
