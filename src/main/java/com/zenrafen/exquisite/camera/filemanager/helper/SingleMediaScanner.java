/*
 * Asks the platform media scanner to scan one path and reports the outcome through a callback. The
 * constructor connects at once. When the connection is ready, onMediaScannerConnected scans the
 * stored file's absolute path with no MIME type. onScanCompleted then disconnects before handing
 * the resulting Uri, which may be null, to the callback, so each instance performs a single scan.
 */
package com.zenrafen.exquisite.camera.filemanager.helper;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    @NonNull public final Function1 onScanCompleted;
    @NonNull public final MediaScannerConnection connection;
    @NonNull public final File file;

    public SingleMediaScanner(@NonNull Context context, @NonNull File file, @NonNull Function1 onScanCompleted) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(onScanCompleted, "onScanCompleted");

        this.file = file;
        this.onScanCompleted = onScanCompleted;
        // The scanner registers itself as the connection's client, so the connection's callbacks
        // arrive in the two overrides below; the connection must exist before connect is called.
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        Log.d("SingleMediaScanner", "onMediaScannerConnected start to scan " + this.file);
        this.connection.scanFile(this.file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(@Nullable String path, @Nullable Uri uri) {
        this.connection.disconnect();
        this.onScanCompleted.invoke(uri);
    }
}
