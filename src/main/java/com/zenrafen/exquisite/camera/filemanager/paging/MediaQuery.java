/*
 * Base for media-store queries on the external files table: a subclass supplies the projection and
 * turns the cursor into a result in mapCursor, while query() runs the query. On API 30 and above,
 * limit, offset, sort columns, sort direction and selection go into a query-args Bundle. Below API
 * 30, only the selection and a joined sort string are passed. A null cursor yields null without
 * calling mapCursor.
 */
package com.zenrafen.exquisite.camera.filemanager.paging;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.filemanager.repository.FileRepository;
import com.zenrafen.exquisite.camera.filemanager.repository.OrderSpec;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public abstract class MediaQuery {
    /**
     * A null or empty array means no sort order is sent.
     */
    public final OrderSpec[] sortOrders;
    /**
     * Values of 0 or less mean no limit or offset is sent. Both are only used on API 30 and above.
     */
    public final int limit;
    public final int offset;
    public final String selection;

    public MediaQuery(OrderSpec[] sortOrders, int limit, int offset, String selection) {
        this.sortOrders = sortOrders;
        this.limit = limit;
        this.offset = offset;
        this.selection = selection;
    }

    /**
     * Both branches return the same "external" Files content URI. checkNotNull throws if it is
     * null.
     */
    public static Uri getFilesUri() {
        if (Build.VERSION.SDK_INT >= 29) {
            Uri contentUri = MediaStore.Files.getContentUri("external");
            Intrinsics.checkNotNull(contentUri);
            return contentUri;
        }
        Uri contentUri2 = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNull(contentUri2);
        return contentUri2;
    }

    /**
     * Receives a non-null cursor from query() and is responsible for closing it.
     */
    public abstract Object mapCursor(Cursor cursor);

    /**
     * Used only by the pre-API-30 path. It returns null when there are no sort orders, and
     * otherwise each spec formatted by SortOrderFormatter, joined with ", ".
     */
    public String getSortOrder() {
        OrderSpec[] orderSpecs = this.sortOrders;
        if (orderSpecs == null || orderSpecs.length == 0) {
            return null;
        }
        return ArraysKt.joinToString(orderSpecs, ", ", "", "", -1, "...", new SortOrderFormatter());
    }

    public abstract String[] getProjection();

    public final Object query(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Cursor query;
        if (Build.VERSION.SDK_INT >= 30) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri filesUri = getFilesUri();
            String[] projection = getProjection();
            Bundle bundle = new Bundle();
            int limit = this.limit;
            if (limit > 0) {
                bundle.putInt("android:query-arg-limit", limit);
            }
            int offset = this.offset;
            if (offset > 0) {
                bundle.putInt("android:query-arg-offset", offset);
            }
            OrderSpec[] orderSpecs = this.sortOrders;
            if (orderSpecs != null && orderSpecs.length != 0) {
                ArrayList columns = new ArrayList(orderSpecs.length);
                for (OrderSpec orderSpec : orderSpecs) {
                    // Only column names are collected here; the per-spec directions are not sent.
                    columns.add(orderSpec.orderBy.getColumnName());
                }
                bundle.putStringArray("android:query-arg-sort-columns", (String[]) columns.toArray(new String[0]));
                // the direction of the first sort column applies to the whole query
                OrderSpec firstSpec = (OrderSpec) ArraysKt.firstOrNull(orderSpecs);
                FileRepository.OrderType orderType = firstSpec != null ? firstSpec.orderType : null;
                // If the first spec's type is neither ASC nor DESC, no direction key is set.
                if (orderType == FileRepository.OrderType.ASC) {
                    bundle.putInt("android:query-arg-sort-direction", 0);
                } else if (orderType == FileRepository.OrderType.DESC) {
                    bundle.putInt("android:query-arg-sort-direction", 1);
                }
            }
            // The selection string is sent as-is, with no separate selection arguments.
            bundle.putString("android:query-arg-sql-selection", this.selection);
            query = contentResolver.query(filesUri, projection, bundle, null);
        } else {
            // On this path the limit and offset are not applied; only the selection and the
            // getSortOrder string are.
            query = context.getContentResolver().query(getFilesUri(), getProjection(), this.selection, null, getSortOrder());
        }
        return query != null ? mapCursor(query) : null;
    }
}
