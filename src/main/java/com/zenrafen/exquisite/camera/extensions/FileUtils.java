/*
 * Static helpers for the app's media files. Fixed folder paths under external DCIM and Movies are
 * computed once at class load. The methods create folders, list JPEG files as FileItem records,
 * delete or copy files and then ask the media scanner to refresh, save bitmaps as JPEG or PNG, and
 * read image or video dimensions. Paths are passed as strings: the methods that return a folder
 * call mkdirs first, while listing and deleting simply return or print a message for paths that
 * don't exist. Failures are mostly logged and reported through a false or null return rather than
 * thrown.
 */
package com.zenrafen.exquisite.camera.extensions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.filemanager.helper.SingleMediaScanner;
import com.zenrafen.exquisite.camera.filemanager.model.FileItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FileUtils {
    public static final String moviesDir;
    public static final String cacheDir;
    public static final String imagesDir;
    public static final String previewDir;
    public static final String lianDir;

    static {
        // These are plain path strings and no folder is created at class load; for example, with
        // an external root of /storage/emulated/0, imagesDir becomes
        // /storage/emulated/0/DCIM/llcamera/images.
        String dcim = Environment.DIRECTORY_DCIM;
        Intrinsics.checkNotNullExpressionValue(dcim, "DIRECTORY_DCIM");
        String llcameraDir = getExternalPath(dcim) + "/llcamera";
        String movies = Environment.DIRECTORY_MOVIES;
        Intrinsics.checkNotNullExpressionValue(movies, "DIRECTORY_MOVIES");
        moviesDir = getExternalPath(movies);
        imagesDir = llcameraDir + "/images";
        cacheDir = llcameraDir + "/cache";
        previewDir = llcameraDir + "/preview";
        lianDir = llcameraDir + "/lian";
    }

    /**
     * Deletes a single file or empty directory; a missing path prints a message to standard output
     * instead of failing.
     */
    public static final void deleteFile(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        File file = new File(str);
        if (file.exists()) {
            file.delete();
        } else {
            System.out.println("文件不存在：" + file);
        }
    }

    /**
     * Removes the path and everything under it, then scans its parent folder so the media scanner
     * can pick up the removal; a missing path returns at once, and any exception is logged rather
     * than thrown.
     */
    public static final void deleteFileAndScan(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        try {
            com.zenrafen.exquisite.camera.filemanager.helper.FileUtils.deleteRecursively(file);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                new SingleMediaScanner(context, parentFile, DeleteFileUriCallback.INSTANCE);
            }
        } catch (Exception e) {
            Log.e("deletePhoto", "delete error: ", e);
        }
    }

    /**
     * Creates the external images folder if needed and returns its path for callers to save or
     * copy into.
     */
    public static final String ensureImagesDir() {
        String str = imagesDir;
        new File(str).mkdirs();
        return str;
    }

    /**
     * Only direct children whose extension is exactly lowercase jpg are listed: a.jpg is included,
     * while b.JPG, c.png and anything inside subfolders are not. A missing or non-directory path
     * yields an empty list.
     */
    public static final ArrayList<FileItem> listJpgFiles(String str) {
        ArrayList arrayList = new ArrayList();
        File file = new File(str);
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    Intrinsics.checkNotNull(file2);
                    if (Intrinsics.areEqual(kotlin.io.FilesKt.getExtension(file2), "jpg")) {
                        FileItem.CREATOR.getClass();
                        String absolutePath = file2.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        String parent = file2.getParent();
                        if (parent == null) {
                            parent = "";
                        }
                        String name = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // lastModified is in milliseconds, so dividing by 1000 stores whole
                        // seconds; for example, 5123 becomes 5.
                        long lastModified = file2.lastModified() / 1000;
                        String mimeType = com.zenrafen.exquisite.camera.filemanager.helper.MimeTypeHelper.getMimeType(file2);
                        Uri fromFile = Uri.fromFile(file2);
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
                        long j = 0;
                        // Only .jpg entries reach this point, so these directory branches matter
                        // only for a directory whose name ends in .jpg: its size is 0 and its
                        // child count is the number of non-hidden children.
                        long length = file2.isDirectory() ? 0L : file2.length();
                        boolean isDirectory = file2.isDirectory();
                        int length2;
                        if (file2.isFile() || !file2.exists()) {
                            length2 = 0;
                        } else {
                            File[] children = file2.listFiles(child -> !child.isHidden());
                            length2 = children != null ? children.length : 0;
                        }
                        arrayList.add(new FileItem(-1L, absolutePath, parent, name, lastModified, mimeType, fromFile, j, length, isDirectory, length2));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * App-private counterpart of ensureImagesDir: the folder under getFilesDir() is created on
     * each call and the same path is rebuilt for the return value; getTrashDir follows the same
     * pattern.
     */
    public static final String getInternalImagesDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        new File(context.getFilesDir() + "/images").mkdirs();
        return context.getFilesDir() + "/images";
    }

    public static final String getTrashDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        new File(context.getFilesDir() + "/trash").mkdirs();
        return context.getFilesDir() + "/trash";
    }

    /**
     * inJustDecodeBounds reads only the image header and allocates no pixels; when decoding fails,
     * the out sizes stay non-positive and null is returned instead of a pair.
     */
    public static final Pair getImageSize(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        int i = options.outWidth;
        int i2 = options.outHeight;
        if (i <= 0 || i2 <= 0) {
            return null;
        }
        return new Pair<>(Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Joins the external storage root and a relative name with the platform separator, for example
     * root + "/" + "Movies".
     */
    public static final String getExternalPath(String str) {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + str;
    }

    public static final boolean saveBitmapAsJpg(Bitmap bitmap, File file) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Quality 100; returns false when compression fails or on an IOException, including when
            // the file can't be opened.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return compressed;
        } catch (IOException e) {
            Log.e("dadada", "saveBitmapAsJpg: " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true whenever no IOException occurs; the PNG format is lossless and does not use the
     * quality argument.
     */
    public static final boolean saveBitmapAsPng(Bitmap bitmap, File file) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (IOException e) {
            Log.e("dadada", "saveBitmapAsPng: " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false at once when the source file is missing; otherwise it returns the copy
     * helper's result and hands the original path and onSuccess to SavePhotoByOriginAndDelete,
     * which decides what follows the copy.
     */
    public static final boolean copyPhotoAndDelete(Context context, String path, Function0 onSuccess) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        File file = new File(path);
        if (file.exists()) {
            // The copy goes into the images directory under its own name ("name (n).jpg" when
            // taken).
            String imagesDir = ensureImagesDir();
            return com.zenrafen.exquisite.camera.filemanager.helper.FileUtils.copyFileToFolder(file, context, new File(imagesDir), new SavePhotoByOriginAndDelete(path, onSuccess));
        }
        return false;
    }

    /**
     * No reference to the SingleMediaScanner is kept, so any result comes back only through
     * onScanCompleted.
     */
    public static final void scanFileWithCallback(Context context, String path, Function1 onScanCompleted) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(onScanCompleted, "onScanCompleted");
        new SingleMediaScanner(context, new File(path), onScanCompleted);
    }

    /**
     * Same scan, using a fixed shared callback for callers that don't need the result.
     */
    public static void scanFile(Context context, String str) {
        scanFileWithCallback(context, str, ScanFileUriCallback.INSTANCE);
    }

    /**
     * Dimensions come from a decoded frame rather than metadata; getFrameAtTime(0, 2) uses
     * OPTION_CLOSEST_SYNC, the sync frame nearest to time 0, and no frame gives null.
     */
    public static final Pair getVideoSize(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Integer num = null;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(str);
            } catch (RuntimeException e) {
                mediaMetadataRetriever.release();
                throw e;
            }
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L, 2);
            Integer valueOf = frameAtTime != null ? Integer.valueOf(frameAtTime.getWidth()) : null;
            if (frameAtTime != null) {
                num = Integer.valueOf(frameAtTime.getHeight());
            }
            // The retriever is released before the result is built, so it is freed whether or not
            // a frame was decoded.
            mediaMetadataRetriever.release();
            if (frameAtTime != null) {
                Intrinsics.checkNotNull(valueOf);
                Intrinsics.checkNotNull(num);
                return new Pair<>(valueOf, num);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ffmpeg", "videoSize: " + e);
            return null;
        }
    }
}
