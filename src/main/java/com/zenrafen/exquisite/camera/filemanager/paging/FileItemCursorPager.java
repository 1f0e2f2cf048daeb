/*
 * Turns a paged MediaStore files query into a list of FileItem objects. It names the seven columns
 * to fetch and reads each cursor row into a FileItem, giving each item a content Uri built from
 * the row id. It also extends the parent's sort order with a limit and offset clause, so the sort
 * text carries the page window. The order specs, limit, offset and filter are all handed to the
 * MediaQuery parent.
 */
package com.zenrafen.exquisite.camera.filemanager.paging;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.filemanager.model.FileItem;
import com.zenrafen.exquisite.camera.filemanager.repository.OrderSpec;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class FileItemCursorPager extends MediaQuery {

    public FileItemCursorPager(
            @NonNull OrderSpec[] orderSpecs,
            int limit,
            int offset,
            @Nullable String filter
    ) {
        super(orderSpecs, limit, offset, filter);
    }

    @NonNull
    @Override
    public final String[] getProjection() {
        // mapCursor looks up each of these names with getColumnIndexOrThrow, so removing one makes
        // reading fail with IllegalArgumentException.
        return new String[] {
                "_id",
                "_data",
                "_display_name",
                "date_modified",
                "mime_type",
                "_size",
                "duration"
        };
    }

    @Override
    public final Object mapCursor(Cursor cursor) {
        List list = (List) new ArrayList();

        // The cursor is closed on both the normal path and the exception path, so callers cannot
        // reuse it after mapCursor.
        Closeable closeable = (Closeable) cursor;
        try {
            Cursor cur = (Cursor) closeable;

            int idIndex       = cur.getColumnIndexOrThrow("_id");
            int nameIndex     = cur.getColumnIndexOrThrow("_display_name");
            int pathIndex     = cur.getColumnIndexOrThrow("_data");
            int dtModIndex    = cur.getColumnIndexOrThrow("date_modified");
            int mimeTypeIndex = cur.getColumnIndexOrThrow("mime_type");
            int sizeIndex     = cur.getColumnIndexOrThrow("_size");
            int durationIndex = cur.getColumnIndexOrThrow("duration");

            // Rows missing a path, display name, modification date or MIME type are skipped; a
            // missing size or duration becomes 0.
            while (true) {
                if (!cur.moveToNext()) break;

                long fileId = cur.getLong(idIndex);
                String filePath = cur.isNull(pathIndex)
                        ? null
                        : cur.getString(pathIndex);

                if (filePath == null) continue;

                String fileName = cur.isNull(nameIndex)
                        ? null
                        : cur.getString(nameIndex);

                if (fileName == null) continue;

                Long modDate = cur.isNull(dtModIndex)
                        ? null
                        : Long.valueOf(cur.getLong(dtModIndex));

                if (modDate != null) {

                    long dateModified = modDate.longValue();
                    String mimeType = cur.isNull(mimeTypeIndex)
                            ? null
                            : cur.getString(mimeTypeIndex);

                    if (mimeType == null) continue;

                    Long fileSize = cur.isNull(sizeIndex)
                            ? null
                            : Long.valueOf(cur.getLong(sizeIndex));
                    long size = fileSize != null ? fileSize.longValue() : 0L;

                    Long durLong = cur.isNull(durationIndex)
                            ? null
                            : Long.valueOf(cur.getLong(durationIndex));
                    long duration = durLong != null ? durLong.longValue() : 0L;

                    // The item Uri is the external files collection Uri with the row id appended;
                    // for example, id 42 gives that collection's Uri ending in "/42".
                    Uri uri = ContentUris.appendId(
                            MediaStore.Files.getContentUri("external").buildUpon(),
                            fileId
                    ).build();
                    Intrinsics.checkNotNull(uri);

                    // The empty string, false and 0 arguments are the same for every item built
                    // here.
                    list.add(new FileItem(
                        fileId, filePath, "", fileName, dateModified, mimeType, uri, duration, size, false, 0));
                }
            }
        } catch (Throwable e) {
            try {
                // closeFinally closes the cursor and attaches any close failure to e as a
                // suppressed exception, while e itself still propagates.
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(closeable, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(closeable, null);
        return (List) list;
    }

    @Override
    public final String getSortOrder() {
        // The parent's order text comes first and the page clause is appended. For example,
        // "date_modified DESC" with limit 50 and offset 100 becomes "date_modified DESC limit 50
        // offset 100".
        String orderStr = super.getSortOrder();
        String limitOffsetStr = null;
        int limit = this.limit;
        int offset;

        // A negative limit or offset drops the page clause. Offset is read only when the limit is
        // non-negative.
        if (limit >= 0 && (offset = this.offset) >= 0) {
            limitOffsetStr = " limit " + limit + " offset " + offset;
        }

        // null is returned only when there is neither order text nor a page clause. Empty order
        // text with no clause yields an empty string, and empty order text with a clause yields "
        // limit n offset m" with its leading space.
        if (orderStr != null || limitOffsetStr != null) {
            StringBuilder sortOrderBuilder = new StringBuilder();
            if (orderStr != null && orderStr.length() != 0) {
                sortOrderBuilder.append(orderStr);
            }
            if (limitOffsetStr != null && limitOffsetStr.length() != 0) {
                sortOrderBuilder.append(limitOffsetStr);
            }

            String sortOrder = sortOrderBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(sortOrder, "toString(...)");

            return sortOrder;
        }

        return null;
    }
}
