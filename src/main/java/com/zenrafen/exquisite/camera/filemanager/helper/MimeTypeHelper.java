/*
 * Maps a file to a MIME type string using the platform's extension table.
 */
package com.zenrafen.exquisite.camera.filemanager.helper;

import android.webkit.MimeTypeMap;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Locale;

import kotlin.io.FilesKt;

public abstract class MimeTypeHelper {

    public static final int NONE = 0;

    static {
    }

    public static String getMimeType(File file) {
        Intrinsics.checkNotNullParameter(file, "file");

        // Directories, and extensions the table does not know, both yield an empty string rather
        // than null.
        if (file.isDirectory()) {
            return "";
        }

        String extension = FilesKt.getExtension(file);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // Locale.ROOT keeps the lower-casing independent of the device locale, so "JPG" and "jpg"
        // find the same entry.
        String lowerCaseExt = extension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseExt, "toLowerCase(...)");

        String mimeType = mimeTypeMap.getMimeTypeFromExtension(lowerCaseExt);
        return mimeType != null ? mimeType : "";
    }
}
