/*
 * Turns a media-store files query into one directory per visible bucket name, each with a cover
 * file, a file count and a total byte size. The inherited query() runs the main query with the
 * caller's selection and no limit, offset or sort, then hands the cursor to mapCursor. For each
 * newly seen bucket, mapCursor builds a cover FileItem from the current row and calls
 * queryBucketCursor, which runs a second query on the same files URI to count that bucket's files
 * and sum their sizes. The directories are returned as a list sorted by SortComparator(5).
 */
package com.zenrafen.exquisite.camera.filemanager.paging;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.filemanager.model.FileItem;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.zenrafen.exquisite.camera.filemanager.model.MediaDirectory;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import sorting.SortComparator;

public final class BucketFileQuery extends MediaQuery {
    /**
     * Used only by queryBucketCursor to get the ContentResolver for the per-bucket queries.
     */
    public final Context context;

    public BucketFileQuery(Context context, String selection) {
        // A null sort array and limit and offset of -1 mean query() sends no sort, limit or
        // offset, so every row that matches the selection is read.
        super(null, -1, -1, selection);
        this.context = context;
    }

    @Override // com.zenrafen.exquisite.camera.filemanager.paging.MediaQuery
    public final Object mapCursor(Cursor cursor) {
        ArrayList directories = new ArrayList();
        // Keyed by bucket name, not bucket id, so two buckets with the same display name merge
        // into the first one seen. Insertion order is kept until the final sort.
        LinkedHashMap directoryMap = new LinkedHashMap();
        Closeable closeable = (Closeable) cursor;
        try {
            Cursor source = (Cursor) closeable;
            int idIndex = source.getColumnIndexOrThrow("_id");
            int displayNameIndex = source.getColumnIndexOrThrow("_display_name");
            int dataIndex = source.getColumnIndexOrThrow("_data");
            int dateModifiedIndex = source.getColumnIndexOrThrow("date_modified");
            int mimeTypeIndex = source.getColumnIndexOrThrow("mime_type");
            int sizeIndex = source.getColumnIndexOrThrow("_size");
            int durationIndex = source.getColumnIndexOrThrow("duration");
            int bucketIdIndex = source.getColumnIndexOrThrow("bucket_id");
            int bucketNameIndex = source.getColumnIndexOrThrow("bucket_display_name");
            while (source.moveToNext()) {
                long id = source.getLong(idIndex);
                // Rows with a null bucket id are skipped entirely.
                Integer bucketIdValue = source.isNull(bucketIdIndex) ? null : Integer.valueOf(source.getInt(bucketIdIndex));
                if (bucketIdValue != null) {
                    int bucketId = bucketIdValue.intValue();
                    String bucketName = source.isNull(bucketNameIndex) ? null : source.getString(bucketNameIndex);
                    // only the first file of each visible bucket is used as its cover
                    if (bucketName != null && !directoryMap.containsKey(bucketName) && !StringsKt.startsWith(bucketName, ".", false)) {
                        // If the path, display name, date or mime type is null, the bucket is not
                        // registered yet, so a later row of the same bucket can still become its
                        // cover.
                        String path = source.isNull(dataIndex) ? null : source.getString(dataIndex);
                        if (path != null) {
                            String displayName = source.isNull(displayNameIndex) ? null : source.getString(displayNameIndex);
                            if (displayName != null) {
                                Long dateModifiedValue = source.isNull(dateModifiedIndex) ? null : Long.valueOf(source.getLong(dateModifiedIndex));
                                if (dateModifiedValue != null) {
                                    long dateModified = dateModifiedValue.longValue();
                                    String mimeType = source.isNull(mimeTypeIndex) ? null : source.getString(mimeTypeIndex);
                                    if (mimeType != null) {
                                        Long sizeValue = source.isNull(sizeIndex) ? null : Long.valueOf(source.getLong(sizeIndex));
                                        // A null size or duration becomes 0 instead of skipping
                                        // the row.
                                        long size = sizeValue != null ? sizeValue.longValue() : 0L;
                                        Long durationValue = source.isNull(durationIndex) ? null : Long.valueOf(source.getLong(durationIndex));
                                        long duration = durationValue != null ? durationValue.longValue() : 0L;
                                        Uri withAppendedId = ContentUris.withAppendedId(getFilesUri(), id);
                                        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                                        // These stay at 0 if the bucket query returns null. They
                                        // keep whatever was reached if the query throws partway.
                                        int count = 0;
                                        long totalSize = 0L;
                                        Cursor bucketCursor = null;
                                        try {
                                            // One extra query runs per new bucket, so n visible
                                            // buckets cost n + 1 queries.
                                            bucketCursor = queryBucketCursor(bucketName);
                                            if (bucketCursor != null) {
                                                // The count covers every row of the bucket query,
                                                // and null sizes add nothing to the sum: files of
                                                // 100, 200 and null bytes give count 3 and totalSize
                                                // 300.
                                                count = bucketCursor.getCount();
                                                int bucketSizeIndex = bucketCursor.getColumnIndexOrThrow("_size");
                                                while (bucketCursor.moveToNext()) {
                                                    Long fileSize = bucketCursor.isNull(bucketSizeIndex) ? null : Long.valueOf(bucketCursor.getLong(bucketSizeIndex));
                                                    totalSize += fileSize != null ? fileSize.longValue() : 0L;
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Failures are only printed. The directory is still
                                            // added below with the partial or zero count and size.
                                            e.printStackTrace();
                                        } finally {
                                            if (bucketCursor != null) {
                                                bucketCursor.close();
                                            }
                                        }
                                        directoryMap.put(bucketName, new MediaDirectory(bucketId, bucketName, totalSize, count,
                                                new FileItem(id, path, "", displayName, dateModified, mimeType, withAppendedId, duration, size, false, 0)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Rethrows the original error after closing the main cursor, passing the error as the
            // cause for any close failure.
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(closeable, e);
            }
        }
        // Normal path: the main cursor is closed before building the result.
        kotlin.io.CloseableKt.closeFinally(closeable, null);
        directories.addAll(directoryMap.values());
        // The returned Object is a sorted list of MediaDirectory values.
        return CollectionsKt.sortedWith(directories, new SortComparator(5));
    }

    @Override // com.zenrafen.exquisite.camera.filemanager.paging.MediaQuery
    public final String[] getProjection() {
        // Every column that mapCursor looks up with getColumnIndexOrThrow must be listed here, or
        // mapCursor throws IllegalArgumentException.
        return new String[]{"_id", "_data", "_display_name", "date_modified", "mime_type", "_size", "duration", "bucket_id", "bucket_display_name"};
    }

    /**
     * Builds a selection of the form "(<bucket-name group>) AND (<base selection>)" and queries
     * only the _size column, with no sort or arguments. The base part is dropped when the
     * selection is blank. The result may be null.
     */
    public final Cursor queryBucketCursor(String bucketName) {
        Cursor query;
        String[] projection = {"_size"};
        StringBuilder sb = new StringBuilder();
        SelectionBuilder.appendGroup(sb, new BucketNameGroup(bucketName));
        String selection = this.selection;
        if (!StringsKt.isBlank(selection)) {
            // appendGroup always writes at least "()", so this check is always true here.
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            SelectionBuilder.appendGroup(sb, new BaseSelectionGroup(selection));
        }
        String bucketSelection = sb.toString();
        Intrinsics.checkNotNullExpressionValue(bucketSelection, "toString(...)");
        // API 30 and above pass the selection through a query-args Bundle, while older versions
        // use the classic selection-string overload.
        if (Build.VERSION.SDK_INT >= 30) {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri filesUri = getFilesUri();
            Bundle bundle = new Bundle();
            bundle.putString("android:query-arg-sql-selection", bucketSelection);
            query = contentResolver.query(filesUri, projection, bundle, null);
        } else {
            query = this.context.getContentResolver().query(getFilesUri(), projection, bucketSelection, null, null);
        }
        return query;
    }
}
