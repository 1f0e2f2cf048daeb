/*
 * Stands in for the media provider. install empties the app's images folder and registers a new
 * instance under the MediaStore authority. onCreate backs that instance with an in-memory SQLite
 * table shaped like MediaStore's files table. Tests list photos through addPhoto or addFile, which
 * share insertRow, and the app's queries, inserts, updates and deletes all reach that one table
 * whatever URI they use. call handles scan_file by dropping rows whose files are gone and adding
 * files not yet listed; the static writers make image files without listing them.
 */
package com.zenrafen.exquisite.camera.album;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.steganography.WatermarkPayload;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import kotlin.Unit;

/**
 * Test fixture: the device's MediaStore "files" table in an in-memory SQLite database, registered
 * under the "media" authority, with the scanner's "scan_file" call (rows follow the files on disk).
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * Created in onCreate, which setupContentProvider runs, so every install starts with a fresh,
     * empty table.
     */
    private SQLiteDatabase db;

    /** A new, empty store; the album folder (shared by the tests of one run) is emptied too. */
    public static FakeMediaStore install() {
        File[] left = new File(FileUtils.ensureImagesDir()).listFiles();
        // listFiles gives null when the folder cannot be read, and that case is treated as an
        // empty folder.
        for (File file : left == null ? new File[0] : left) {
            file.delete();
        }
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** A real JPEG file at [file], listed in the store with [secondsAgo] age in [bucket]. */
    public long addPhoto(File file, long secondsAgo) throws IOException {
        writeJpeg(file);
        // date_modified holds seconds. With a clock at 10,000,000 ms and secondsAgo 60, modified
        // is 9,940 and the file's own time becomes 9,940,000 ms, so disk and row agree.
        long modified = System.currentTimeMillis() / 1000 - secondsAgo;
        file.setLastModified(modified * 1000);
        return insertRow(file, modified);
    }

    /** Lists a file already written. */
    public long addFile(File file) {
        // Takes its date from the file's own time, truncated to seconds.
        return insertRow(file, file.lastModified() / 1000);
    }

    public static void writeJpeg(File file) throws IOException {
        file.getParentFile().mkdirs();
        // Drawn and encoded with the JVM's AWT and ImageIO rather than with Android's Bitmap.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xff0000);
        ImageIO.write(image, "jpg", file);
    }

    /** Writes a photo of [width]×[height] in one [color] as a JPEG, as Android's encoder makes it. */
    public static File writeJpeg(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Writes a grey 400×400 photo carrying [code] in its pixels under [key], as a lossless PNG. */
    public static File writeCodedPng(File file, String code, String key) throws IOException {
        Bitmap source = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        source.eraseColor(0xff808080);
        Bitmap[] coded = new Bitmap[1];
        // The coded bitmap is handed to the callback; it must be set before compress below reads
        // coded[0].
        WatermarkManager.encodeMessage(new WatermarkPayload(code, key, source), payload -> {
            coded[0] = ((WatermarkPayload) payload).outputBitmap;
            return Unit.INSTANCE;
        });
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the pixel values that hold the code are written unchanged, where
            // JPEG would alter them.
            coded[0].compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private long insertRow(File file, long modified) {
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", file.getName());
        row.put("date_modified", modified);
        // Every listed file is typed as a JPEG, whatever its content.
        row.put("mime_type", "image/jpeg");
        row.put("_size", file.length());
        // Files in one folder share a bucket_id, taken from the parent path's hash, and take the
        // folder name as bucket name, so the album shows them as one bucket.
        row.put("bucket_id", file.getParent().hashCode());
        row.put("bucket_display_name", file.getParentFile().getName());
        return db.insert("files", null, row);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // duration and relative_path are never set by insertRow and stay null.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " date_modified INTEGER, mime_type TEXT, _size INTEGER, duration INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT, relative_path TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The URI is ignored; every query reads the files table.
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    /** MediaStore.scanFile: rows of missing files go, files not yet listed come in. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        if (!"scan_file".equals(method)) return out;
        File target = new File(arg);
        // A folder scan answers the folder's own row, as MediaProvider does.
        out.putParcelable("android.intent.extra.STREAM", ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 0));
        try (Cursor rows = db.query("files", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                // Rows are matched by path prefix, so scanning a folder prunes every missing file
                // in it, e.g. a deleted images/b.jpg.
                if (rows.getString(1).startsWith(arg) && !new File(rows.getString(1)).exists()) {
                    db.delete("files", "_id = " + rows.getLong(0), null);
                }
            }
        }
        File[] files = target.isDirectory() ? target.listFiles() : new File[]{target};
        for (File file : files == null ? new File[0] : files) {
            if (!file.isFile()) continue;
            try (Cursor known = db.query("files", new String[]{"_id"}, "_data = ?",
                    new String[]{file.getAbsolutePath()}, null, null, null)) {
                // A file that is already listed keeps its row and a new one gets a row dated from
                // the file, so rescanning never lists the same absolute path twice.
                long id = known.moveToFirst() ? known.getLong(0) : insertRow(file, file.lastModified() / 1000);
                // Each file overwrites the answer, so a folder scan returns the URI of the last
                // file visited.
                out.putParcelable("android.intent.extra.STREAM", ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id));
            }
        }
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns the given URI with the new row id appended, whatever table that URI names.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, selection, args);
    }
}
