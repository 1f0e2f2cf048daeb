package com.zenrafen.exquisite.camera.filemanager.paging;

import com.amap.api.col._3nl.s9_2;

import kotlin.collections.p_2;
import kotlin.jvm.functions.Function1;

public abstract class SelectionBuilder {
    public static final String equalsClause(String value, String column) {
        s9_2.A(value, "value");
        // Single quotes are doubled so the value stays one SQL string literal. For example, "a'b"
        // with column title gives title = 'a''b'.
        return column + " = '" + value.replace("'", "''") + "'";
    }

    public static final String mimeTypeLike(String prefix) {
        // String.valueOf turns a null prefix into "null". The prefix "image/" gives mime_type like
        // 'image/%'.
        return "mime_type like '" + String.valueOf(prefix).replace("'", "''") + "%'";
    }

    public static final void appendGroup(StringBuilder builder, Function1 block) {
        s9_2.A(block, "block");
        // The parentheses stop an OR written by the block from binding to a surrounding AND.
        builder.append("(");
        block.invoke(builder);
        builder.append(")");
    }

    public static final void appendOr(StringBuilder builder) {
        s9_2.A(builder, "<this>");
        if (builder.length() > 0) {
            builder.append(" OR ");
        }
    }

    /**
     * When includeHidden is false, the hidden-file filter group and the block's group are joined
     * with AND.
     */
    public static final String buildSelection(boolean includeHidden, Function1 block) {
        StringBuilder sb = new StringBuilder();
        if (includeHidden) {
            block.invoke(sb);
        } else {
            appendGroup(sb, SelectionBuilderKt$filterHidden$1.INSTANCE);
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            appendGroup(sb, block);
        }
        String selection = sb.toString();
        s9_2.z(selection, "toString(...)");
        return selection;
    }

    /**
     * An empty array gives "" rather than "()", which would not be valid SQL.
     */
    public static final String buildMimeTypeStartsWith(Object[] prefixes) {
        return prefixes.length == 0 ? "" : p_2.u0(prefixes, " OR ", "(", ")", new SelectionBuilderKt$startWith$1("mime_type"), 24);
    }

    public static final String buildMimeTypeInClause(Object[] mimeTypes) {
        return mimeTypes.length == 0 ? "" : p_2.u0(mimeTypes, null, "mime_type".concat(" in ("), ") ", SelectionBuilderKt$In$1.INSTANCE, 25);
    }

    public static final String buildRelativePathClause(Object[] paths) {
        return paths.length == 0 ? "" : p_2.u0(paths, " OR ", "(", ")", new SelectionBuilderKt$contain$1("relative_path"), 24);
    }
}
