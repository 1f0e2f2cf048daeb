package com.zenrafen.exquisite.camera.filemanager.repository;

import android.content.Context;

import com.zenrafen.exquisite.camera.filemanager.paging.FileItemCursorPager;
import com.zenrafen.exquisite.camera.filemanager.paging.BucketFileQuery;
import com.zenrafen.exquisite.camera.filemanager.paging.SelectionBuilder;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FileRepositoryImpl implements RepositoryHolder {

    public final Context context;

    public FileRepositoryImpl(Context context) {
        this.context = context;
    }

    /**
     * Queries image media items grouped for directory listing.
     * @return The query result, or an empty list when the query gives none.
     */
    public final List<com.zenrafen.exquisite.camera.filemanager.model.MediaDirectory> loadMediaDirectory() {
        DirectorySelection callback = new DirectorySelection(FileTypes.IMAGE_TYPE);
        Context context = this.context;
        String where = SelectionBuilder.buildSelection(false, callback);
        BucketFileQuery filesQuery = new BucketFileQuery(context, where);
        List list = (List) filesQuery.query(context);
        // Callers never get null; a missing result becomes an empty list.
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * List image files by order in [OrderSpec]. [paths] is optional,
     * if it gives no clause then the result will be filtered only by type.
     * @param order optional order of the result list
     * @param paths relative paths to filter the files by
     * @return A list of file items.
     */
    public final List<com.zenrafen.exquisite.camera.filemanager.model.FileItem> listFiles(OrderSpec order, String[] paths) {
        StringBuilder selection = new StringBuilder();
        selection.append(FileTypes.IMAGE_TYPE);
        String relativePath = SelectionBuilder.buildRelativePathClause(paths);
        // " AND " is only added when both sides are non-empty, so an empty path clause leaves a
        // type-only filter.
        if (selection.length() > 0 && relativePath.length() != 0) {
            selection.append(" AND ");
            selection.append(relativePath);
        }
        String filter = selection.toString();

        OrderSpec[] orders;
        // A null order becomes a null array, not an array holding null.
        if (order == null) {
            orders = null;
        } else {
            OrderSpec[] result = new OrderSpec[1];
            result[0] = order;
            orders = result;
        }
        SelectionAppender callback = new SelectionAppender(filter);
        List files = (List) new FileItemCursorPager(orders, -1, -1, SelectionBuilder.buildSelection(false, callback)).query(context);
        return files == null ? EmptyList.INSTANCE : files;

    }

    public final List<com.zenrafen.exquisite.camera.filemanager.model.FileItem> loadImageFilesByBucketName(OrderSpec order, String bucketName) {
        // Unlike listFiles, a null order is wrapped as-is, giving a one-element array holding
        // null.
        OrderSpec[] orders = {order};
        BucketImageSelection callback = new BucketImageSelection(bucketName);
        List files = (List) new FileItemCursorPager(orders, -1, -1, SelectionBuilder.buildSelection(false, callback)).query(context);
        return files == null ? EmptyList.INSTANCE : files;
    }
}
