package com.zenrafen.exquisite.camera.filemanager.repository;

import com.zenrafen.exquisite.camera.filemanager.helper.MediaTypeConfig;
import com.zenrafen.exquisite.camera.filemanager.paging.SelectionBuilder;

public final class FileTypes {

    /**
     * Created before the string fields below are set; the implicit constructor reads none of them.
     */
    public static final FileTypes INSTANCE = new FileTypes();

    /**
     * Selection for image mime types.
     */
    public final static String IMAGE_TYPE = SelectionBuilder.mimeTypeLike("image");

    static {
        // Audio and video selections are built but not kept
        SelectionBuilder.mimeTypeLike("audio");
        SelectionBuilder.mimeTypeLike("video");
    }

    /**
     * Clause for SQL which select visual media types.
     */
    public final static String VISUAL_MEDIA_TYPES = SelectionBuilder.buildMimeTypeStartsWith(new String[]{"image", "video"});

    // Archive file types
    public final static String ARCHIVE_MIME_TYPES = SelectionBuilder.buildMimeTypeInClause(new String[]{
            "application/zip", "application/x-7z-compressed", "application/vnd.rar", "application/gzip"
    });

    /**
     * Exact match on the mime_type column, unlike the prefix and list clauses above.
     */
    public final static String APK_MIME_TYPE = SelectionBuilder.equalsClause("application/vnd.android.package-archive", "mime_type");

    private final static String[] mediaTypes = MediaTypeConfig.mediaTypes;

    static {
        SelectionBuilder.buildMimeTypeInClause(mediaTypes);
    }

    /**
     * Mime-type clause for the types in [MediaTypeConfig.selectedTypes]
     */
    public final static String SELECTED_FILE_TYPES = SelectionBuilder.buildMimeTypeInClause(MediaTypeConfig.selectedTypes);

    /**
     * Mime-type clause for the types in [MediaTypeConfig.mediaTypes]
     */
    public final static String EXCLUDED_FILE_TYPES = SelectionBuilder.buildMimeTypeInClause(mediaTypes);

    static {
        // The all-files selection is built but not kept
        StringBuilder allFileSelection = new StringBuilder();
        // The builder is local, so whatever the call appends is dropped when the block ends.
        SelectionBuilder.appendGroup(allFileSelection, AllFileSelectionGroup.INSTANCE);
    }
}
